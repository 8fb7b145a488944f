/*
 * Scrolls the list just far enough for the item at position to end above the bottom padding.
 */
package com.norvavel.translate

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 滚动到指定位置
 */
class ScrollToPositionRunnable(
    val recyclerView: RecyclerView,
    val position: Int
) : Runnable {
    override fun run() {
        val manager = recyclerView.layoutManager as LinearLayoutManager
        // Does nothing if the item has no laid-out view. A layout manager other than
        // LinearLayoutManager throws at the cast.
        val itemView = manager.findViewByPosition(position) ?: return
        val itemBottom = itemView.bottom
        val rvBottom = recyclerView.height - recyclerView.paddingBottom
        // For example, height 1000, padding 20 and item bottom 1100 give dy 120, so the list
        // scrolls 120px. A dy of zero or less means the item already fits.
        val dy = itemBottom - rvBottom
        if (dy > 0) {
            recyclerView.smoothScrollBy(0, dy)
            return
        }
    }
}
