/*
 * Shows symbol items in a list, each with a title and a speaker button that is visible only when
 * the item has an audio URL.
 */
package com.norvavel.translate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class SymbolAdapter : ListAdapter<SymbolItem, SymbolViewHolder>(
    object : DiffUtil.ItemCallback<SymbolItem>() {
        /**
         * Identity comparison: an equal but newly created item counts as a different item, so
         * DiffUtil removes and inserts it rather than rebinding in place.
         */
        override fun areItemsTheSame(oldItem: SymbolItem, newItem: SymbolItem): Boolean = oldItem === newItem

        override fun areContentsTheSame(oldItem: SymbolItem, newItem: SymbolItem): Boolean = oldItem == newItem

    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymbolViewHolder {
        return SymbolViewHolder(
            ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: SymbolViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.titleView.text = item.symbol
        val animationView = holder.binding.symbolSpeaker
        animationView.visibility = if (item.audioUrl.isNotEmpty()) View.VISIBLE else View.GONE
        // A new listener is set on every bind, replacing the one left on the recycled holder.
        animationView.setOnClickListener(SpeakClickListener(1, item, holder))
    }
}
