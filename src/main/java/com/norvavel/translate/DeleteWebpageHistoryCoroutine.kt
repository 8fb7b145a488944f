/*
 * Removes one entry from the stored webpage history on the IO dispatcher, reloads the list and
 * publishes it to the view model's languages value.
 */
package com.norvavel.translate

import com.raltevo.simple.module.webpage.WebpageTransHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Deletes one webpage history entry from the store, then republishes the stored list. */
class DeleteWebpageHistoryCoroutine(
    private val history: WebpageTransHistory,
    private val viewModel: LanguageViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = withContext(AppDispatchers.io) {
            val store = StoreHolder.getStore()
            // The filter uses equals, so every entry equal to history is dropped and the rest keep
            // their order.
            store.saveHistory(store.loadHistory().filter { it != history })
            // Reading again after the save publishes exactly what the store now holds.
            store.loadHistory()
        }
        viewModel.languages.value = list
    }
}
