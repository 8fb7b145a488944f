/*
 * RecyclerView adapter that shows one row for each subscription record in records. Rows are
 * inflated from item_open_record_layout and bound through LayoutTextBinding. Each row fills six
 * text views from one record. Callers that refill the list must notify the adapter afterwards, as
 * submitList does.
 */
package com.norvavel.translate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.R
import com.tools.pay.entity.SubscribeRecord

class SubscribeRecordListAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared mutable backing list; code that edits it directly must call notifyDataSetChanged
     * afterwards.
     */
    val records = arrayListOf<SubscribeRecord>()

    override fun getItemCount(): Int {
        return records.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_open_record_layout, parent, false)
        return BindingViewHolder(LayoutTextBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates BindingViewHolder instances.
        holder as BindingViewHolder

        val item = records[position]

        holder.binding.run {
            actionView.text = item.vipStartTimeStr
            titleView.text = item.vipEndTimeStr
            subtitleView.text = item.appName
            statusView.text = item.channelStr
            dateView.text = item.payTimeStr
            timeView.text = item.transactionId
        }
    }

    /** Shows records in place of the current rows; null (a failed load) leaves the list empty. */
    fun submitList(list: List<SubscribeRecord>?) {
        records.clear()
        list?.let { records.addAll(it) }
        notifyDataSetChanged()
    }
}
