/*
 * Click handler that, once the binding exists, puts text submission behind a login check, passing
 * a label and a submit action.
 */
package com.norvavel.translate

import android.view.View

internal class OpenTextTranslateLambda(
    private val fragment: HomeTextTranslationFragment,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val searchInput = fragment.binding?.searchInput ?: return
        LoginHelper.requireLogin(fragment.requireActivity(), "文本翻译", SubmitTextAction(searchInput, fragment))
    }
}
