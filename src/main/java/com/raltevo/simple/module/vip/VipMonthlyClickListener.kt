/*
 * Selects the monthly option, clears the yearly one, and dispatches selection index 0 to the view
 * model.
 */
package com.raltevo.simple.module.vip

import android.view.View

class VipMonthlyClickListener(private val activity: VipSingleItemActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        view.setSelected(true)
        activity.binding?.yearlyView?.setSelected(false)
        activity.viewModel?.dispatch(VipAction.Select(0))
    }
}
