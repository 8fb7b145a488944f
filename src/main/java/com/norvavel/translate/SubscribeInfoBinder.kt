/*
 * Fills the fragment's auto-renewal views from optional subscription info and stores its pay
 * channel in pendingTab, using -1 when the info or channel is absent. Price, next renewal date and
 * action label come from the info, and any missing field shows the no-auto-renewal text.
 */
package com.norvavel.translate

import com.base.subscribe.R
import com.tools.pay.entity.SubscribeInfo

class SubscribeInfoBinder(private val holder: AutoRenewalFragment2) : (SubscribeInfo?, Int) -> Unit {
    override fun invoke(info: SubscribeInfo?, index: Int) {
        holder.binding?.dimView?.setAlpha(1.0f)
        holder.pendingTab = info?.payChannel ?: -1
        // shown holds the result of the last setText call in the branch, so it is also null when
        // binding or actionText is null, which triggers the fallback below.
        val shown = if (info != null) {
            val amount = info.amount
            if (amount == null) {
                holder.binding?.priceText?.setText(holder.getString(R.string.str_no_auto_renewal))
            } else {
                // The amount goes through toLong and then becomes a decimal string, so 1990
                // reaches centsToYuan as "1990".
                holder.binding?.priceText?.setText(CommonUtils.centsToYuan(amount.toLong().toString()))
            }
            val nextTime = info.nextTime
            if (nextTime == null) {
                holder.binding?.dateText?.setText(holder.getString(R.string.str_no_auto_renewal))
            } else {
                holder.binding?.dateText?.setText(DateFormatCache.format(
                    nextTime.toLong(),
                    "yyyy.MM.dd HH:mm"
                ))
            }
            // A renewalStatus of 1 offers cancelling auto renewal, and any other value shows
            // close.
            holder.binding?.actionText?.setText(if (info.renewalStatus == 1) R.string.str_cancel_auto_renewal else R.string.str_close)
        } else {
            null
        }
        // No subscription info (or no action view): show the "no auto renewal" state
        if (shown == null) {
            holder.binding?.priceText?.setText(holder.getString(R.string.str_no_auto_renewal))
            holder.binding?.dateText?.setText(holder.getString(R.string.str_no_auto_renewal))
            holder.binding?.actionText?.setText(R.string.str_close)
        }
    }
}
