/*
 * Callback that writes a price string into the VIP exit dialog's priceText view.
 */
package com.norvavel.translate

class PriceTextLambda(private val fragment: VipExitDialogFragment) : (String) -> Unit {
    override fun invoke(priceStr: String) { fragment.binding.priceText.setText(priceStr) }
}
