package com.tools.pay

/**
 * Currency the product page shows, as XhStats.getSkuUiType reports it.
 */
enum class SkuUiType {
    CNY,
    USD
}
