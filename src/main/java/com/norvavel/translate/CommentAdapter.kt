package com.norvavel.translate

/**
 * The endless comment pager of VipSingleItemActivity: the registered items repeat without end, so
 * the pager can start in the middle and swipe both ways.
 */
class CommentAdapter : MultiTypeAdapter<Any>() {
    override fun getItemCount(): Int = if (items.isEmpty()) 0 else Int.MAX_VALUE

    override fun getItemViewType(position: Int): Int = super.getItemViewType(position % items.size)

    override fun onBindViewHolder(holder: AdapterHolder, position: Int) =
        super.onBindViewHolder(holder, position % items.size)
}
