/*
 * Base adapter for banners that reports an inflated item count so the list can cycle, maps each
 * position back to the data by modulo, and loads the image with Glide. Subclasses provide data and
 * must create BannerItemViewHolder instances.
 */
package com.norvavel.translate

import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.bean.BannerInfo
import com.bumptech.glide.Glide

internal abstract class BannerAdapterBase : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * 可见控制
     */
    var visibleCount = 2

    abstract val data: List<BannerInfo>
    fun isSingleItem(): Boolean {
        return data.size == 1
    }

    override fun getItemCount(): Int {
        val dataCount = data.size
        val multiple = if (isSingleItem()) {
            if (visibleCount > 2) visibleCount else 3
        } else {
            if (visibleCount < 2) 2 else visibleCount
        }

        val itemCount = dataCount * multiple
        // Example: with 4 items and visibleCount 2, multiple is 2, giving 8 positions. A single
        // item always gives 1, and empty data gives 0.
        return if (isSingleItem()) 1 else if (itemCount <= 0) 0 else if (itemCount < 3) 3 else itemCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val maxSize = data.size
        // Example: position 5 with 4 items gives index 1. An empty list reports 0 items, so this
        // division is never reached.
        val realPosition = position % maxSize
        val bigGameBean = data[realPosition]
        holder as BannerItemViewHolder
        Glide.with(holder.itemView.context).load(bigGameBean.imgRes).into(holder.binding.imageView)
    }

}
