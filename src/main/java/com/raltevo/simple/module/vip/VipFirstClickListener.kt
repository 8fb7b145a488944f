/*
 * Dispatches a FirstClick action on any click; the clicked view is not used.
 */
package com.raltevo.simple.module.vip

import android.view.View

class VipFirstClickListener(private val activity: VipSingleItemActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.viewModel?.dispatch(VipAction.FirstClick())
    }
}
