/*
 * Replaces the contents of the shared SkuDetailHelper.skuList with the given list by clearing it,
 * then adding every element in order.
 */
package com.norvavel.translate

object ListCacheUpdater : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        SkuDetailHelper.skuList.also { cache ->
            if (list != null) {
                cache.clear()
                cache.addAll(list)
            } else {
                cache.clear()
            }
        }
    }
}
