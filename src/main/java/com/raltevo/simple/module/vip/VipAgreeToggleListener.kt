/*
 * Flips the clicked view's selection, dispatches the new agreement value, then shows that value on
 * the view.
 */
package com.raltevo.simple.module.vip

import android.view.View

class VipAgreeToggleListener(private val activity: VipSingleItemActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val curr = !view.isSelected
        activity.viewModel?.dispatch(VipAction.AgreeToggle(curr))
        view.setSelected(curr)
    }
}
