package com.norvavel.translate

import com.base.subscribe.R
import com.tools.pay.entity.SubscribeInfo

class SubscribeInfoBinder(private val holder: AutoRenewalFragment2) : (SubscribeInfo?, Int) -> Unit {
    override fun invoke(info: SubscribeInfo?, index: Int) {
        val t1 = holder.binding
        // The dim overlay is made fully opaque on every bind, whatever the info.
        t1?.dimView?.setAlpha(1.0f)
        // -1 stands for no payment channel when info is null.
        holder.pendingTab = info?.payChannel ?: -1
        // The non-null branch ends with the action text call, so shown is null when the binding or
        // the action view is missing.
        val shown = if (info != null) {
            val amount = info.amount
            if (amount == null) {
                val t4 = holder.binding
                t4?.priceText?.setText(holder.getString(R.string.str_no_auto_renewal))
            } else {
                val t2 = holder.binding
                // The amount is in cents and is passed to centsToYuan as a whole-number string.
                t2?.priceText?.setText(CommonUtils.centsToYuan(amount.toLong().toString()))
            }
            val nextTime = info.nextTime
            if (nextTime == null) {
                val t5 = holder.binding
                t5?.dateText?.setText(holder.getString(R.string.str_no_auto_renewal))
            } else {
                val t3 = holder.binding
                t3?.dateText?.setText(DateFormatCache.format(
                    nextTime.toLong(),
                    "yyyy.MM.dd HH:mm"
                ))
            }
            val t6 = holder.binding
            // renewalStatus 1 offers cancelling auto renewal; any other value shows the close
            // label.
            t6?.actionText?.setText(if (info.renewalStatus == 1) R.string.str_cancel_auto_renewal else R.string.str_close)
        } else {
            null
        }
        // No subscription info (or no action view): show the "no auto renewal" state
        if (shown == null) {
            val t7 = holder.binding
            t7?.priceText?.setText(holder.getString(R.string.str_no_auto_renewal))
            val t8 = holder.binding
            t8?.dateText?.setText(holder.getString(R.string.str_no_auto_renewal))
            val t9 = holder.binding
            t9?.actionText?.setText(R.string.str_close)
        }
    }
}
