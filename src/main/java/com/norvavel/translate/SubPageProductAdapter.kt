/*
 * RecyclerView adapter for the product list that sizes item views by product count and restyles
 * each bound price string with spans. onCreateViewHolder fixes width or horizontal offset from
 * getProducts() at creation time; ProductViewHolder.onProductBound then reads tvProductPrice's
 * current text and, when it starts with the currency symbol, bolds and enlarges the symbol,
 * enlarges the amount and shrinks the part from the slash on.
 */
package com.norvavel.translate

import android.content.res.Resources
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.MetricAffectingSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.utils.SubSpannableUtil

class SubPageProductAdapter : SubBaseProductAdapter("page1") {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.sub_item_product_page, parent, false)

        // Sizing is decided when a holder is created, so holders made before the product count
        // changed keep their old sizing; with two or three products the layout's own width stays.
        if (getProducts().size > 3){
            val screenWidth = DensityUtils.getScreenWidth(parent.context)
            // Fits three and a half items across the width: a 1080 px screen at density 3 gives
            // (1080 - 72) / 3.5 = 288 px, unless the dp_95 dimension is larger.
            val calculatedWidth = ((screenWidth - DensityUtils.dpToPx(24f)) / 3.5).toInt()
            val minWidth = parent.context.resources.getDimensionPixelSize(R.dimen.dp_95)

            inflate.layoutParams.width = calculatedWidth.coerceAtLeast(minWidth)
        } else if (getProducts().size == 1) {
            // A lone item is shifted right, not resized: at 1080 px and density 3, (540 - 48 - 24)
            // / 2 = 234, plus 12 gives a 246 px shift.
            val itemWidth = (Resources.getSystem().displayMetrics.widthPixels / 2 - DensityUtils.dpToPx(16f) - DensityUtils.dpToPx(8f)) / 2
            inflate.translationX = itemWidth.toFloat() + DensityUtils.dpToPx(4f)
        }

        return ProductViewHolder(inflate)
    }
    class ProductViewHolder(itemView: View) : BaseViewHolder(itemView) {

        override fun onProductBound(product: ProductEntity) {
            // If tvProductPrice is null this yields "null", which doesn't start with the symbol,
            // so the text is left unstyled.
            val content = tvProductPrice?.text.toString()
            val currM = itemView.context.getString(R.string.pay_str_sub_money_symbol)
            val indexM = content.indexOf(currM, 0)
            val splitIndex = content.indexOf("/", 0)

            val ssBuilder = SpannableString(content)

            // Spans assume the symbol sits at index 0; for "$9.99/month" the symbol gets [0,1) at
            // 17 dip, the amount [1,5) at 33 dip and "/month" [5,11) at 12 dip.
            if (indexM == 0) {

                val largePriceSpan = AbsoluteSizeSpan(17, true)
                val biggerLargePriceSpan = AbsoluteSizeSpan(33, true)

                val smallSpan = AbsoluteSizeSpan(12, true)

                val font = ResourcesCompat.getFont(tvProductPrice!!.context, R.font.rubik_bold)
                val spacingSpan = LetterSpacingSpan()

                if (font != null) {
                    // TypefaceSpan taking a Typeface exists only from API 28, so older devices use
                    // CustomTypefaceSpan for the same symbol range.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ssBuilder.setSpan(
                            TypefaceSpan(font),
                            indexM,
                            currM.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        ssBuilder.setSpan(
                            CustomTypefaceSpan(font),
                            indexM,
                            currM.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                ssBuilder.setSpan(
                    spacingSpan,
                    indexM,
                    currM.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                //货币符号
                ssBuilder.setSpan(
                    largePriceSpan,
                    indexM,
                    currM.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Without a slash, everything after the symbol takes the 33 dip size and no small
                // span is set.
                if (splitIndex > -1) {
                    //价格
                    ssBuilder.setSpan(
                        biggerLargePriceSpan,
                        currM.length,
                        splitIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ssBuilder.setSpan(
                        smallSpan,
                        splitIndex,
                        content.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    //价格
                    ssBuilder.setSpan(
                        biggerLargePriceSpan,
                        currM.length,
                        content.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                tvProductPrice?.text = ssBuilder
            }
        }

        override fun setDeleteLineText(sourceText: String): CharSequence {
            return SubSpannableUtil.addDeleteLine(sourceText, "&")
        }
    }

    /**
     * Sets letter spacing in both draw and measure passes so measured width matches the drawn
     * glyphs; the value is in ems, 0.3 of the text size.
     */
    class LetterSpacingSpan : MetricAffectingSpan() {
        private val letterSpacing = 0.3f

        override fun updateDrawState(tp: TextPaint) {
            tp.letterSpacing = letterSpacing
        }

        override fun updateMeasureState(tp: TextPaint) {
            tp.letterSpacing = letterSpacing
        }
    }
}
