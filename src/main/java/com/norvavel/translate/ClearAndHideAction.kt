/*
 * Handles a click on a view: hides the soft keyboard, empties and unfocuses the host dialog's
 * search input when its binding and input exist, then always hides the clicked view.
 */
package com.norvavel.translate

import android.view.View

class ClearAndHideAction(private val host: SimLangChoiceDialog) : (View) -> Unit {

    override fun invoke(view: View) {
        KeyboardUtils.hideSoftInput(view)
        val binding: ListScreenBinding? = host.binding
        if (binding != null) binding.searchInput?.setText("")
        val binding2: ListScreenBinding? = host.binding
        if (binding2 != null) binding2.searchInput?.clearFocus()
        view.visibility = View.GONE
    }
}
