/*
 * Removes stored webpage-translation history entries whose URL matches the given entry's. It loads
 * the full list, filters it in memory and saves it back. Invoking it as a coroutine just runs that
 * sequence.
 */
package com.norvavel.translate

import com.raltevo.simple.module.webpage.WebpageTransHistory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class HistoryDedupeJob(
    private val history: WebpageTransHistory,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    // Drops every stored entry that points at the same URL as [history].
    fun execute(){
        val histories = StoreHolder.getStore().loadHistory().toMutableList()
        histories.removeAll { item->
            item.url==history.url
        }
        StoreHolder.getStore().saveHistory(histories)
    }
}
