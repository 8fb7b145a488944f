package com.norvavel.translate

/** After a paid order the product page logs the price the user saw (PaySdkManager.getShowPrice). */
object ShowPriceCallback : (String) -> Unit {
    val INSTANCE: ShowPriceCallback
        get() = this

    override fun invoke(price: String) {
        Logger3.log("MultProductFragment", "pay success, show price $price")
    }
}
