/*
 * Click handler that hides the keyboard, clears and unfocuses the dialog's search field if it is
 * bound, then hides the clicked view.
 */
package com.norvavel.translate

import android.view.View
import androidx.core.view.isVisible

internal class ClearAndHideLambda(
    private val holder: LangChoiceDialog,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        KeyboardUtils.hideSoftInput(view)
        holder.binding?.searchInput?.setText("")
        holder.binding?.searchInput?.clearFocus()
        view.isVisible = false
    }
}
