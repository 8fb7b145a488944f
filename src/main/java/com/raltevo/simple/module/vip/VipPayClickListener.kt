/*
 * Starts a purchase on click: with no network it shows a toast and stops, otherwise it dispatches
 * a Pay action whose flag depends on the monthly option.
 */
package com.raltevo.simple.module.vip

import android.view.View
import com.norvavel.translate.AppContextHolder3
import com.norvavel.translate.ToastUtil
import com.norvavel.translate.isNetworkAvailable
import com.raltevo.simple.R

class VipPayClickListener(private val activity: VipSingleItemActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!AppContextHolder3.context.isNetworkAvailable()) {
            ToastUtil.showToastResource(R.string.msg_no_internet)
            return
        }
        activity.viewModel?.let { vm ->
            // pays for the yearly item unless the monthly one is selected
            val monthly = activity.binding?.monthlyView?.isSelected ?: false
            vm.dispatch(VipAction.Pay(!monthly))
        }
    }
}
