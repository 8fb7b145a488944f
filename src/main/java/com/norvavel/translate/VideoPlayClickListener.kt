/*
 * Starts the download-then-play flow for a history item on click: it marks the item as downloading
 * with play pending, swaps its icons for a progress view and passes the item's adapter position to
 * the listener.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.database.bean.HeadsetTransModeOutputHistoryBean

internal class VideoPlayClickListener(
    private val data: HeadsetTransModeOutputHistoryBean,
    private val holder: HistoryResultAdapter.HistoryViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Repeat taps during a download or during playback are ignored.
        if (data.isDowning) return
        if (data.isPlaying) return
        data.isDowning = true
        data.isPendPlay = true
        holder.playAnim.setAlpha(0f)
        holder.statusIdle.setAlpha(0f)
        holder.downloadProgress.setAlpha(1f)
        val listener = holder.listener
        if (listener != null) {
            listener.onItemClick(holder.getAdapterPosition(), data)
        }
    }
}
