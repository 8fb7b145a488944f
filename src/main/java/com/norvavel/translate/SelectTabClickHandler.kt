/*
 * Selects the clicked view and clears the selection on the owner's footer layout.
 */
package com.norvavel.translate

import android.view.View

class SelectTabClickHandler(private val owner: VipExitDialogFragment) : (View) -> Unit {
    override fun invoke(view: View) {
            view.isSelected = true
            owner.binding.footerLayout.isSelected = false
        }
}
