/*
 * RecyclerView adapter that lists webpage translation history by URL. Callers fill historyList and
 * set the two click callbacks; binding gives each row's title and container throttled listeners
 * that carry the row's position and item.
 */
package com.norvavel.translate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.simple.module.webpage.WebpageTransHistory

class WebpageHistoryAdapter : RecyclerView.Adapter<WebpageHistoryAdapter.HistoryViewHolder>(

) {

    /**
     * Callers change this list directly and must notify the adapter themselves.
     */
    val historyList: ArrayList<WebpageTransHistory> = ArrayList()
    var onItemClick: ((Int, WebpageTransHistory) -> Unit)? = null
    var onDeleteClick: ((Int, WebpageTransHistory) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder(FrameBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = historyList[position]
        holder.binding.subtitleView.text = item.url
        // The position is fixed at bind time, so it can be stale after removals until the row is
        // bound again.
        holder.binding.titleView.setThrottledClickListener(WebpageHistoryClickListener(this, position, item))
        holder.binding.container.setThrottledClickListener(WebpageHistoryClick(this, position, item))
    }

    override fun getItemCount(): Int = historyList.size

    inner class HistoryViewHolder(val binding: FrameBinding) : RecyclerView.ViewHolder(binding.root)
}
