/*
 * Builds one WebpageHistoryRepository on first use and returns it afterwards.
 */
package com.norvavel.translate

internal object StoreHolder {
    val storeLazy = lazy { WebpageHistoryRepository() }

    @JvmStatic
    fun getStore() = storeLazy.value
}
