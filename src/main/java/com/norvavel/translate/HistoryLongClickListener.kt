/*
 * Long-press handler for a history row that passes the row's content layout and its bound item to
 * the holder's listener, if one is set.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.database.bean.HeadsetTransModeFreeHistoryBean

class HistoryLongClickListener(
    private val data: HeadsetTransModeFreeHistoryBean,
    private val holder: HeadsetFreeHistoryAdapter.MessageViewHolder
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        holder.listener?.apply {
            holder.adapterPosition
            onBubbleClick(holder.contentLayout, data)
        }
        // Returns true even when there is no listener, so the long press is consumed.
        return true
    }
}
