/*
 * Mirrors the monthly listener: selects yearly, clears monthly, and dispatches selection index 1
 * to the view model.
 */
package com.raltevo.simple.module.vip

import android.view.View

class VipYearlyClickListener(private val activity: VipSingleItemActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        view.setSelected(true)
        activity.binding?.monthlyView?.setSelected(false)
        activity.viewModel?.dispatch(VipAction.Select(1))
    }
}
