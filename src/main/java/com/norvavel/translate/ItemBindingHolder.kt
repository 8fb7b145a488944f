/*
 * View holder keeping a feature item binding and its adapter.
 */
package com.norvavel.translate

import androidx.recyclerview.widget.RecyclerView

internal class ItemBindingHolder(
    val adapter: FeatureListAdapter,
    val itemViewBind: FeatureItemBinding
) : RecyclerView.ViewHolder(itemViewBind.root)
