// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: the product list of the
// VIP page (MembershipFragment). A tap reports the click, selects the product and reports the
// selection; each item shows the product's name and price (cents as yuan). Style 0 uses the
// one-row item, any other style the two-row item; compact items get less padding.
package com.base.subscribe.module.product.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.bean.ProductEntity

class ProductAdapter(
    products: List<Any?>,
    private val itemStyle: Int,
    private val compact: Boolean
) : RecyclerView.Adapter<ProductAdapter.BaseProductViewHolder>() {
    private val products = ArrayList(products)
    private var mSelectProduct: ProductEntity? = null
    private var onClickProductCallback: ((ProductEntity, Int, BaseProductViewHolder) -> Unit)? = null
    private var onSelectProductCallback: ((ProductEntity, Int, BaseProductViewHolder) -> Unit)? = null
    /** Run by the page when the list must be laid out again (MembershipFragment's ResetAdapterAction). */
    private var resetAdapterCallback: (() -> Unit)? = null

    fun setResetAdapterCallback(callback: (() -> Unit)?) {
        resetAdapterCallback = callback
    }

    fun getResetAdapterCallback(): (() -> Unit)? = resetAdapterCallback

    fun setMSelectProduct(product: ProductEntity?) {
        mSelectProduct = product
    }

    fun setOnClickProductCallback(callback: (ProductEntity, Int, BaseProductViewHolder) -> Unit) {
        onClickProductCallback = callback
    }

    fun setOnSelectProductCallback(callback: (ProductEntity, Int, BaseProductViewHolder) -> Unit) {
        onSelectProductCallback = callback
    }

    /** A timed product whose offer ended leaves the list; then onRemoved runs. */
    fun removeData(product: ProductEntity, onRemoved: () -> Unit) {
        val index = products.indexOf(product)
        if (index >= 0) {
            products.removeAt(index)
            notifyItemRemoved(index)
        }
        onRemoved()
    }

    override fun getItemCount(): Int = products.size

    override fun getItemViewType(position: Int): Int = itemStyle

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseProductViewHolder {
        val item = LinearLayout(parent.context).apply {
            orientation = if (viewType == 0) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            val pad = if (compact) 8 else 16
            setPadding(pad, pad, pad, pad)
        }
        return if (viewType == 0) ProductViewHolder(item) else ProductTwoViewHolder(item)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: BaseProductViewHolder, position: Int) {
        val product = products[position] as ProductEntity
        holder.bind(product, product === mSelectProduct)
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            onClickProductCallback?.invoke(product, index, holder)
            if (product !== mSelectProduct) {
                mSelectProduct = product
                notifyDataSetChanged()
                onSelectProductCallback?.invoke(product, index, holder)
            }
        }
    }

    abstract class BaseProductViewHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root) {
        val nameText = TextView(root.context).also { root.addView(it) }
        val priceText = TextView(root.context).also { root.addView(it) }

        open fun bind(product: ProductEntity, selected: Boolean) {
            itemView.isSelected = selected
            nameText.text = product.sku.name
            priceText.text = "¥" + String.format("%.2f", product.sku.price / 100.0)
        }
    }

    class ProductViewHolder(root: LinearLayout) : BaseProductViewHolder(root)

    class ProductTwoViewHolder(root: LinearLayout) : BaseProductViewHolder(root)
}
