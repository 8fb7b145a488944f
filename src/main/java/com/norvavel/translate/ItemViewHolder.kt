/*
 * Holds the adapter and item binding, using the binding's root view as the item view.
 */
package com.norvavel.translate

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(
    val callback: VipFeatureAdapter,
    val itemViewBind: VipFeatureItemBinding
) : RecyclerView.ViewHolder(itemViewBind.root)
