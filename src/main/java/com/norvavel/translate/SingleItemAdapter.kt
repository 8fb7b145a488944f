/*
 * A RecyclerView adapter that always shows exactly one row inflated from FrameLayoutBinding, with
 * no data bound to it.
 */
package com.norvavel.translate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SingleItemAdapter : RecyclerView.Adapter<SingleItemAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FrameLayoutBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

    }

    override fun getItemCount(): Int {
        // A fixed count of one means RecyclerView creates a single holder at position 0.
        return 1
    }

    inner class ItemViewHolder(binding: FrameLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
