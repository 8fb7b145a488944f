/*
 * Passes a click on a translation history row to the adapter's onItemClick, with that row's item.
 */
package com.norvavel.translate

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.simple.database.bean.ITransHistoryBean

class ItemClickHandler(
    private val holder: TransHistoryAdapter.BaseViewHolder,
    private val adapter: TransHistoryAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The position is read when the click happens, so it matches the current list; while the
        // holder is unbound it is NO_POSITION and the click is dropped.
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            val item = adapter.currentList[position] as ITransHistoryBean
            adapter.onItemClick.invoke(item)
        }
    }
}
