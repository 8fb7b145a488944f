/*
 * Fetches the subscription list and picks the first entry marked as renewing, or an empty
 * SubscribeInfo when none is. It copies that entry's channel and agreement id into the fragment,
 * fills the date, amount and channel labels, and enables cancel only when renewalStatus is 1.
 */
package com.tools.pay

import android.view.View
import android.widget.TextView
import com.tools.pay.entity.SubscribeInfo
import com.tools.pay.net.Request
import java.text.SimpleDateFormat
import java.util.Locale

internal class RenewalInfoLoader(
    private val fragment: AutoRenewFragment,
    private val view: View,
) {
    suspend fun load() {
        val subscribeInfos = Request.getSubscribeInfoList()
        val info = subscribeInfos.find { it.isRenewal } ?: SubscribeInfo()

        // These fields are overwritten on every load, so a later cancel uses the latest result.
        fragment.payChannel = info.payChannel ?: -1
        fragment.agreementId = info.agreementId

        view.findViewById<TextView>(R.id.next_pay_date)
            .setText(
                if (info.nextTime != null && info.nextTime!! > 0) {
                    try {
                        // DateFormat takes the number as epoch milliseconds; a formatting error
                        // leaves the label empty.
                        SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
                            .format(info.nextTime)
                    } catch (e: Exception) {
                        ""
                    }
                } else {
                    fragment.getString(R.string.pay_sdk_no_sub_info)
                }
            )

        view.findViewById<TextView>(R.id.next_pay_amount)
            .setText(
                if (info.amount != null && info.amount!! > 0) {
                    "${info.amount!! / 100.0f}元"
                } else {
                    fragment.getString(R.string.pay_sdk_no_sub_info)
                }
            )

        view.findViewById<TextView>(R.id.pay_channel)
            .setText(
                if (info.payChannel != null) {
                    PaySdk.getPayChannelAppName(info.payChannel!!)
                } else {
                    fragment.getString(R.string.pay_sdk_no_sub_info)
                }
            )

        view.findViewById<TextView>(R.id.cancel_sub).setEnabled(info.renewalStatus == 1)
    }
}
