/*
 * Marks the clicked view as selected and clears selection on the dialog's source view.
 */
package com.norvavel.translate

import android.view.View

class TabSelectionListener(private val host: VipExitDialogFragment) :
    (View) -> Unit {

    override fun invoke(view: View) {
        view.isSelected = true
        host.binding.source.isSelected = false
    }
}
