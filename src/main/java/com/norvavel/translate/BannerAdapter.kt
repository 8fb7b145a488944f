/*
 * Supplies the banner list to BannerAdapterBase, which handles counting and image binding, and
 * inflates one LayoutSubBannerItemBinding for each view holder.
 */
package com.norvavel.translate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.bean.BannerInfo

internal class BannerAdapter(
    override val data: ArrayList<BannerInfo>,
) : BannerAdapterBase() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the holder's view itself.
        val binding = LayoutSubBannerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // BannerAdapterBase casts every holder to BannerItemViewHolder, so this type must be
        // returned.
        return BannerItemViewHolder(binding)
    }
}
