/*
 * Writes each received price string, with a leading yuan sign, into the subtitle.
 */
package com.raltevo.simple.module.newmultiple

class PriceTextUpdater(private val holder: NewMultipleProductActivity.SkuViewHolder) : (String) -> Unit{
    override fun invoke(priceText: String) {
        holder.binding.subtitleText.text = "¥$priceText"
    }

}
