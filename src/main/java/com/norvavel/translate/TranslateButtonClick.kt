/*
 * On click, requires login before running CopyTextAction with the word count label. It is skipped
 * when the binding or the label is null.
 */
package com.norvavel.translate

import android.view.View

class TranslateButtonClick(val fragment: HomeTextTranslationFragment) :
    Function1<View, Unit> {
    override fun invoke(clickedView: View) {
        val bindingSnapshot = fragment.binding ?: return
        val buttonView = bindingSnapshot.wordCountLabel ?: return
        UserManager2.requireLogin(
            fragment.requireActivity(),
            "文本翻译",
            CopyTextAction(fragment, buttonView)
        )
    }
}
