package com.norvavel.translate

/**
 * SKU 配置存储。
 */
object SkuConfigHolder : VipSkuStore() {
    /**
     * Value is read through the preference stored under SKU_CONFIG_JSON.
     */
    val skuConfigJson by PreferenceStore.PreferenceDelegate<String>(Keys.SKU_CONFIG_JSON)
}
