/*
 * When invoked, dispatches a Benefit action carrying the activity's fromSource and true.
 */
package com.raltevo.simple.module.vip

class VipBenefitClickListener(private val activity: VipSingleItemActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel?.dispatch(VipAction.Benefit(activity.fromSource, true))
    }
}
