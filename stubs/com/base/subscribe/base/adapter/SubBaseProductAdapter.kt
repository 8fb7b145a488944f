// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: the product list of a
// page; a tap selects a product. Each item shows the product's name and price (cents as yuan).
package com.base.subscribe.base.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.bean.ProductEntity

abstract class SubBaseProductAdapter(val page: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val products = ArrayList<ProductEntity>()
    var selectedIndex = 0
        private set
    var onSelect: ((ProductEntity, Int) -> Unit)? = null

    fun getProducts(): List<ProductEntity> = products

    @SuppressLint("NotifyDataSetChanged")
    fun setProducts(list: List<ProductEntity>) {
        products.clear()
        products.addAll(list)
        selectedIndex = list.indexOfFirst { it.isDefaultSelected }.coerceAtLeast(0)
        notifyDataSetChanged()
    }

    fun getSelected(): ProductEntity? = products.getOrNull(selectedIndex)

    @SuppressLint("NotifyDataSetChanged")
    fun select(index: Int) {
        if (index !in products.indices) return
        selectedIndex = index
        notifyDataSetChanged()
        onSelect?.invoke(products[index], index)
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = products[position]
        (holder as? BaseViewHolder)?.bind(product, position == selectedIndex)
        holder.itemView.setOnClickListener { select(holder.bindingAdapterPosition) }
    }

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvProductName: TextView? = null
        var tvProductPrice: TextView? = null

        init {
            val group = itemView as? ViewGroup
            if (group != null && group.childCount == 0) {
                val column = LinearLayout(itemView.context).apply { orientation = LinearLayout.VERTICAL }
                tvProductName = TextView(itemView.context).also { column.addView(it) }
                tvProductPrice = TextView(itemView.context).also { column.addView(it) }
                group.addView(column)
            }
        }

        fun bind(product: ProductEntity, selected: Boolean) {
            itemView.isSelected = selected
            tvProductName?.text = product.sku.name
            tvProductPrice?.text = "¥" + String.format("%.2f", product.sku.price / 100.0)
            onProductBound(product)
        }

        abstract fun onProductBound(product: ProductEntity)

        open fun setDeleteLineText(sourceText: String): CharSequence = sourceText
    }
}
