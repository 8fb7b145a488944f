/*
 * Product list adapter on SubBaseProductAdapter under the "page1" key. The first row gets a large
 * card and every other row a compact one. After the base adapter binds a product, each holder
 * restyles the price text: when it begins with the currency symbol, the amount is drawn at a fixed
 * larger dp size. The two holders differ only in that size, 31dp for the large card and 25dp for
 * the compact one.
 */
package com.norvavel.translate

import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.utils.SubSpannableUtil

class ProductPageAdapter : SubBaseProductAdapter("page1") {

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is type 0; every other position, including a later first-page item, is
        // type 1.
        return if (position == 0) 0 else 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 0 builds a ProductLargeBinding wrapped in PriceHolderLarge, and any other type
        // builds a SimpleLayoutBinding in PriceHolderSmall. Both roots are handed over as
        // ConstraintLayout.
        return if (viewType == 0) {
            val binding = ProductLargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PriceHolderLarge(binding.root)
        } else {
            val binding = SimpleLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PriceHolderSmall(binding.root)
        }
    }

    class PriceHolderLarge(rootView: ConstraintLayout) : SubBaseProductAdapter.BaseViewHolder(rootView) {

        override fun setDeleteLineText(sourceText: String): CharSequence {
            // The text is marked by SubSpannableUtil with "&" as the second argument.
            return SubSpannableUtil.addDeleteLine(sourceText, "&")
        }

        override fun onProductBound(product: ProductEntity) {
            // If tvProductPrice is null this becomes the string "null", which fails the currency
            // check below, so nothing changes.
            val priceText = tvProductPrice?.text.toString()
            val currency = itemView.context.getString(R.string.pay_str_sub_money_symbol)
            val start = priceText.indexOf(currency, 0)
            // Restyling happens only when the symbol is at index 0. Otherwise the text the base
            // adapter set stays as it was.
            if (start == 0) {
                // The true flag makes 31 a dp size, so it scales with screen density.
                val bigSpan = AbsoluteSizeSpan(31, true)
                val end = priceText.indexOf("/", 0)
                // With a "/", only the amount is enlarged. For example, "$9.99/month" with symbol
                // "$" gets [1,5) at 31dp, covering "9.99", while the symbol and "/month" keep the
                // TextView size.
                val spannable = if (end > -1) {
                    SpannableString(priceText).apply {
                        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                        // is not absorbed into the span.
                        setSpan(bigSpan, currency.length, end, 33)
                    }
                } else {
                    // With no "/", for example "$9.99", the symbol [0,1) shrinks to 16dp and the
                    // rest [1,5) grows to 31dp.
                    val smallSpan = AbsoluteSizeSpan(16, true)
                    SpannableString(priceText).apply {
                        setSpan(smallSpan, start, currency.length, 33)
                        setSpan(bigSpan, currency.length, priceText.length, 33)
                    }
                }
                // The spanned copy replaces the plain text only inside this branch.
                tvProductPrice?.text = spannable
            }
        }
    }

    /**
     * Same restyling as PriceHolderLarge, with the amount sized at 25dp.
     */
    class PriceHolderSmall(rootView: ConstraintLayout) : SubBaseProductAdapter.BaseViewHolder(rootView) {

        override fun setDeleteLineText(sourceText: String): CharSequence {
            return SubSpannableUtil.addDeleteLine(sourceText, "&")
        }

        override fun onProductBound(product: ProductEntity) {
            val priceText = tvProductPrice?.text.toString()
            val currency = itemView.context.getString(R.string.pay_str_sub_money_symbol)
            val start = priceText.indexOf(currency, 0)
            if (start == 0) {
                // 25dp here against 31dp in the large card is the only difference between the two
                // holders.
                val bigSpan = AbsoluteSizeSpan(25, true)
                val end = priceText.indexOf("/", 0)
                val spannable = if (end > -1) {
                    SpannableString(priceText).apply {
                        setSpan(bigSpan, currency.length, end, 33)
                    }
                } else {
                    // The symbol uses the same 16dp as in the large card.
                    val smallSpan = AbsoluteSizeSpan(16, true)
                    SpannableString(priceText).apply {
                        setSpan(smallSpan, start, currency.length, 33)
                        setSpan(bigSpan, currency.length, priceText.length, 33)
                    }
                }
                tvProductPrice?.text = spannable
            }
        }
    }
}
