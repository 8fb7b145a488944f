/*
 * Lists subscription records in a RecyclerView, one row per entry in records. Callers edit the
 * public records list directly, and this adapter never notifies itself, so whoever changes the
 * list must call a notify method.
 */
package com.norvavel.translate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tools.pay.entity.SubscribeRecord

class SubscribeRecordAdapter(val ctx: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both getItemCount and onBindViewHolder read this list, so an index comes straight from the
     * position.
     */
    val records = ArrayList<SubscribeRecord>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SubscribeRecordViewHolder.
        val holder1 = holder as SubscribeRecordViewHolder
        val bean = records[position]
        val termsAcceptedCheckBox = holder1.binding
        termsAcceptedCheckBox.vipStartTimeText.text = bean.vipStartTimeStr
        termsAcceptedCheckBox.vipEndTimeText.text = bean.vipEndTimeStr
        termsAcceptedCheckBox.appNameText.text = bean.appName
        termsAcceptedCheckBox.channelText.text = bean.channelStr
        termsAcceptedCheckBox.payTimeText.text = bean.payTimeStr
        termsAcceptedCheckBox.transactionIdText.text = bean.transactionId
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because RecyclerView adds the row view itself.
        return SubscribeRecordViewHolder(HistoryItemBinding.inflate(LayoutInflater.from(ctx), parent, false))

    }

    override fun getItemCount(): Int {
        return records.size
    }

    inner class SubscribeRecordViewHolder(val binding: HistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)


}
