/*
 * Keeps a SubBannerItemBinding reachable from its RecyclerView row holder.
 */
package com.norvavel.translate

import androidx.recyclerview.widget.RecyclerView

class BannerItemViewHolder(viewBinding: SubBannerItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    val binding = viewBinding
}
