/*
 * On click, starts playback for a headset item. It marks the item as downloading and pending,
 * shows only the progress view, and passes the holder's current position to the callback.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.database.bean.HeadsetTransBean

class VideoPlayClickListener2(
    private val bean: HeadsetTransBean,
    private val holder: HeadsetAdapter.HeadsetViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Clicks while the item is already downloading or playing are ignored, so the callback
        // fires once per start.
        if (!bean.isDowning && !bean.isPlaying) {
            bean.isDowning = true
            bean.isPendPlay = true
            holder.playIcon.alpha = 0f
            holder.loadingIcon.alpha = 0f
            holder.progressView.alpha = 1f
            holder.callback?.onPlayClick(holder.adapterPosition, bean)
        }
    }
}
