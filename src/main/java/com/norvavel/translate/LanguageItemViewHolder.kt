/*
 * RecyclerView holder whose item view is the root of an ItemLanguageBinding, with ITEM_TYPE 0.
 */
package com.norvavel.translate

import androidx.recyclerview.widget.RecyclerView

class LanguageItemViewHolder(
    val binding: ItemLanguageBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val ITEM_TYPE = 0
    }
}
