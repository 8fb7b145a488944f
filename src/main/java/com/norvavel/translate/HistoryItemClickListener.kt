/*
 * Click listener shared by two lists and switched on type. Type 0 passes a region row's position
 * to its adapter's callback. Any other type opens the document result screen for the clicked
 * history record, with the history activity as the context.
 */
package com.norvavel.translate

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.raltevo.simple.database.bean.DocumentTransHistoryBean
import com.raltevo.simple.module.document.DocTransResultActivity
import com.raltevo.simple.module.document.DocumentTranslationHistoryActivity

class HistoryItemClickListener(
    val holder: RecyclerView.ViewHolder,
    val target: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val itemHolder = holder as TranslateRegionAdapter.ItemHolder
                val adapter = target as TranslateRegionAdapter
                val adapterPosition = itemHolder.bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION when the holder is no longer bound to an
                // adapter position, so such clicks are dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // 调用选择回调
                    adapter.defaultValue?.invoke(adapterPosition, true)
                }
            }
            else -> {
                // All four history fields are force-unwrapped, so a record missing any of them
                // throws NullPointerException on click.
                val item = (holder as BaseHolder).getItem() as DocumentTransHistoryBean
                DocTransResultActivity.start(
                    target as DocumentTranslationHistoryActivity,
                    item.srcContent!!,
                    item.dstContent!!,
                    item.dstDownloadUrl!!,
                    item.dst_filename!!,
                    false
                )
            }
        }
    }
}
