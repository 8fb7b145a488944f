/*
 * Binds subscription records into list rows and runs each row's refund action. The fragment fills
 * the list returned by getRecords and then notifies the adapter. Binding reads each record's
 * channel, refund status and expiry status. From these it decides whether the refund entry shows,
 * what it says and whether it can be pressed. A click either runs an in-app refund in the given
 * lifecycle scope or hands the record to the configured UI bridge. The in-app path ends with a
 * result dialog whose dismissal calls onReload.
 */
package com.tools.pay

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import android.content.DialogInterface
import com.tools.pay.entity.SubscribeRecord
import kotlinx.coroutines.launch

class SubRecordAdapter(
    private val activity: AppCompatActivity,
    private val scope: LifecycleCoroutineScope,
    private val onReload: () -> Unit,
) : RecyclerView.Adapter<SubRecordAdapter.RecordViewHolder>() {

    /**
     * This list is handed out mutable by getRecords, so whoever changes it must notify the adapter
     * afterwards.
     */
    private val records = ArrayList<SubscribeRecord>()

    fun getRecords(): MutableList<SubscribeRecord> = records

    class RecordViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.sub_title)
        val startTime: TextView = view.findViewById(R.id.start_time)
        val endTime: TextView = view.findViewById(R.id.end_time)
        val appName: TextView = view.findViewById(R.id.name)
        val payChannel: TextView = view.findViewById(R.id.pay_channel)
        val payTime: TextView = view.findViewById(R.id.pay_time)
        val orderNo: TextView = view.findViewById(R.id.order)
        val refundButton: TextView = view.findViewById(R.id.refund)
        val refundGroup: Group = view.findViewById(R.id.refund_group)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val inflate = activity.layoutInflater.inflate(R.layout.pay_sdk_sub_item, parent, false)
        return RecordViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val record = records[position]
        holder.title.text = record.title
        holder.startTime.text = record.vipStartTimeStr
        holder.endTime.text = record.vipEndTimeStr
        holder.appName.text = record.appName
        holder.payChannel.text = PaySdk.getPayChannelAppName(record.channel, true)
        holder.payTime.text = record.payTimeStr
        holder.orderNo.text = record.transactionId
        val noRefund = record.channel == 0 ||
                record.channel == 1 ||
                record.channel == 5 ||
                record.channel == 15 ||
                record.channel == 24 ||
                record.channel == 26

        val isAliPay = record.channel == 7
        val isLongTimeWeChat = record.channel == 8
        // Channel 7 always shows the refund entry; the other listed channels only on the first item
        val showRefund = isAliPay || ((noRefund ||
                isLongTimeWeChat) && position == 0)

        holder.refundGroup.visibility = if (showRefund) View.VISIBLE else View.GONE
        // The label follows refundOrderStatus: 3 offers a refund request, 0 to 2 report progress,
        // success or failure, and any other value reads as membership expired.
        val refundText = when (record.refundOrderStatus) {
            0 -> "退款中"
            1 -> "退款成功"
            2 -> "退款失败"
            3 -> "申请退款"
            else -> "会员已过期"
        }
        holder.refundButton.text = refundText
        // Only an open request can be pressed. For example, vipExpireStatus 1 with status 3
        // enables the button, while status 1, or vipExpireStatus 0, leaves it disabled.
        val enableStatus = record.vipExpireStatus == 1 &&
                record.refundOrderStatus == 3
        holder.refundButton.isEnabled = enableStatus
        holder.refundButton.setOnClickListener {
            // Channel 5 goes to the bridge only for skus of 365 days or more, so skuDays 30 takes
            // the in-app path. Channels 7 and 8 always go to the bridge.
            val isMIChannel = record.channel == 5 &&
                    record.skuDays >= 365
            val isLuckPayChannel = record.channel == 7
            val isExternalPayChannel = record.channel == 8
            val showInternalRefund = isMIChannel.not() && isLuckPayChannel.not() &&
                    isExternalPayChannel.not()
            if (showInternalRefund) {
                MessageDialog(activity).message(
                    activity.getString(R.string.pay_sdk_refund_prompt),
                ).button(activity.getString(R.string.ok)) {
                    PaySdk.showLoading(activity)
                    // The refund call runs in the owner's lifecycle scope, and the loading
                    // indicator is hidden only after it returns.
                    scope.launch {
                        var result = PaySdk.refund(
                            record.payOrderId ?: "",
                            record.channel
                        )
                        PaySdk.hideLoading(activity)
                        val dialog = MessageDialog(activity).message(
                            if (result?.message?.isSuccess() == true) {
                                activity.getString(R.string.pay_sdk_refund_success)
                            } else {
                                var msg = result?.message?.messageInfo ?: ""
                                if (msg.isEmpty() || msg.contains("H")) {
                                    msg = activity.getString(R.string.pay_sdk_refund_fail)
                                }
                                msg
                            },
                        ).button(activity.getString(R.string.ok), null)
                        // The reload hangs on dismissal rather than on the button, so the list
                        // refreshes however the dialog is closed.
                        dialog.setOnDismissListener {
                            onReload.invoke()
                        }
                        dialog.show()
                    }
                }.show()
            } else {
                // If no bridge or no showRefundContact is configured, the click does nothing.
                val purchaseListener = PaySdk.payConfig.uiBridge
                purchaseListener?.showRefundContact?.invoke(activity, record)
            }
        }
    }

    override fun getItemCount(): Int {
        return records.size
    }

    /** The refund flow's end: its result dialog closing reloads the records (DismissListener kind 0). */
    object RefundCoroutine {
        @JvmStatic
        fun onDismissed(adapter: SubRecordAdapter, dialog: DialogInterface) {
            adapter.onReload.invoke()
        }
    }
}
