package com.norvavel.translate

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter for notifying data changed. The difference from `notifyDataSetChanged()` is that
 * this is to convert all the items attached to viewHolder(bindingAdapterPosition != -1) again,
 * a la `for (i in attachedViewHolder) onNotifyDiffViewHolder(holder, i, payload)`.
 *
 * @see notifyDataDiffChanged
 */
abstract class DiffNotifyAdapter<VH: RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    /**
     * A holder is added on every bind and removed on recycle. The set keeps a rebound holder only
     * once.
     */
    val viewHolderPool = HashSet<VH>()

    /**
     * Notifying date changed with payload.
     */
    fun notifyDataDiffChanged(payload: Bundle? = null) {
        // Holders without a binding position are skipped. The others get their current position,
        // not the one seen at bind time.
        viewHolderPool.forEach { vh ->
            if (vh.bindingAdapterPosition == RecyclerView.NO_POSITION) return@forEach
            onNotifyDiffViewHolder(vh, vh.bindingAdapterPosition, payload)
        }
    }

    /**
     * Notifying date changed to the specified position with payload.
     */
    fun notifyDataDiffChanged(position: Int, payload: Bundle? = null) {
        // Only holders bound at exactly this position are notified. If none matches, nothing
        // happens.
        viewHolderPool.forEach { vh ->
            if (vh.bindingAdapterPosition == position) {
                onNotifyDiffViewHolder(vh, vh.bindingAdapterPosition, payload)
            }
        }
    }

    /**
     * Subclasses that override this must call super, or their holders are never notified.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        viewHolderPool.add(holder)
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        viewHolderPool.remove(holder)
    }

    /**
     * Interface for updating attached view holder by the data's difference.
     */
    abstract fun onNotifyDiffViewHolder(viewHolder: VH, position: Int, payload: Bundle?)
}
