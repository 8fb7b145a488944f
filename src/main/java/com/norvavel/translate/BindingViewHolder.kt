/*
 * RecyclerView holder that keeps a LayoutTextBinding and uses its rootView as the item view.
 */
package com.norvavel.translate

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(val binding: LayoutTextBinding) : RecyclerView.ViewHolder(binding.rootView)
