/*
 * Runs a HistoryDedupeJob for the given webpage translation history on the default registry
 * dispatcher, then reports completion to the callback.
 */
package com.norvavel.translate

import com.raltevo.simple.module.webpage.WebpageTransHistory

class ClearHistoryTask(
    val history: WebpageTransHistory,
    val finishCallback: HistoryClearCallback
) {
    suspend fun run() {
        val database = StoreHolder.storeLazy
        AppCoroutineUtils.withContextCompat(HistoryDedupeJob(history, null), AppDispatchers.defaultRegistry)

        finishCallback.onCleared()
    }
}
