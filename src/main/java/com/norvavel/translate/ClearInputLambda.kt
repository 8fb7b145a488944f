/*
 * Hides the keyboard, clears and unfocuses the selector's search input when its binding exists,
 * then hides the clicked view.
 */
package com.norvavel.translate

import android.view.View

class ClearInputLambda(val holder: LanguageSelector) : (View) -> Unit {
    override fun invoke(v: View) {
        KeyboardUtils.hideSoftInput(v)
        holder.binding?.searchInput?.setText("")
        holder.binding?.searchInput?.clearFocus()
        v.visibility = View.GONE
    }
}
