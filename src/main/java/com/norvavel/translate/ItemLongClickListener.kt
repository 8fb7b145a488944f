/*
 * Forwards a long press on a headset list row to the holder's item callback, passing the row view
 * and its bean.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.database.bean.HeadsetTransBean

class ItemLongClickListener(
    private val data: HeadsetTransBean,
    private val holder: HeadsetViewHolder,
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val callback = holder.itemClickCallback
        if (callback != null) {
            val rootView = holder.rootView
            val position = holder.adapterPosition
            callback.onItemLongClick(rootView, data)
        }
        // Returning true marks the long press as handled even when no callback is set.
        return true
    }
}
