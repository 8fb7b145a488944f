/*
 * Sends the chosen pay channel to the dialog's callback. If option1 is selected it sends 0,
 * otherwise option2 gives 1, and with neither selected the SKU's payChannel is used. Nothing is
 * sent if the callback is null.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.bean.sub.SkuDetail

class PayChannelSelectClickListener(
    private val skuDetail: SkuDetail,
    private val presenter: VipExitDialogFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val presenter = presenter;
        val payChannel = when {
            presenter.binding.option1.isSelected -> 0
            presenter.binding.option2.isSelected -> 1
            else -> skuDetail.sku.payChannel
        }
        val payCallback = presenter.callback;
        val selectedChannel = payChannel;
        payCallback?.onPaySelected(presenter, selectedChannel)
    }
}
