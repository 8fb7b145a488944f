/*
 * Forwards a long press on a history row to the adapter's onItemLongClick, with the row's root
 * layout and the current item.
 */
package com.norvavel.translate

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class TransHistoryLongClickListener(
    private val holder: TransHistoryAdapter.BaseViewHolder,
    private val adapter: TransHistoryAdapter,
    private val root: ConstraintLayout
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        val pos = holder.getBindingAdapterPosition()
        // -1 means the holder has no bound position; returning false leaves the press unconsumed.
        if (pos == -1) return false
        val listener = adapter.onItemLongClick
        if (listener == null) return false
        return listener.invoke(root, adapter.currentList[pos])
    }
}
