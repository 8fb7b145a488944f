package com.raltevo.simple.module.vip

import androidx.activity.OnBackPressedCallback

/** Back on VipSingleItemActivity does what its close icon does. */
class CountdownCallback(private val activity: VipSingleItemActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.viewModel?.dispatch(VipAction.FirstClick())
    }
}
