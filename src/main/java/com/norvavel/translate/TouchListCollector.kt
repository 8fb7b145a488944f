/*
 * Mirrors each emitted history list into the fragment's adapter and toggles listContainer, showing
 * it for an empty list and hiding it once items exist.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.database.bean.HeadsetTransBean
import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

internal class TouchListCollector<T>(
    private val fragment: HeadsetTranslateModeTouchFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null emission leaves the screen unchanged.
        val list = value as List<HeadsetTransBean>?
        if (list != null) {
            val iterator: Iterator<HeadsetTransBean?> = list.iterator()
            while (iterator.hasNext()) {
                val logTag = fragment.logTag
                val bean = iterator.next()
            }
            if (list.isEmpty()) {
                val adapter = fragment.adapter
                // Clearing before addAll replaces the previous contents rather than appending to
                // them.
                adapter.items.clear()
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
                val binding = fragment.binding
                binding?.listContainer?.visibility = View.VISIBLE
            } else {
                val adapter = fragment.adapter
                if (adapter != null) {
                    adapter.items.clear()
                    adapter.items.addAll(list)
                    // notifyDataSetChanged redraws every row, because no finer change information
                    // is tracked.
                    adapter.notifyDataSetChanged()
                }
                // Scrolls to the newest entry; with 3 items that is position 2.
                fragment.binding?.recyclerView?.scrollToPosition(list.size - 1)
                fragment.binding?.listContainer?.visibility = View.GONE
            }
        }
    }
}
