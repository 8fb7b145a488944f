package com.norvavel.translate

/**
 * SKU 配置存储。
 */
object SkuConfigHolder : VipSkuStore() {
    /**
     * Value is read through the string preference named after this property.
     */
    val skuConfigJson by PreferenceStore.PreferenceDelegate<String>(StringKeyFunction)
}
