/*
 * Loads every document translation history row on the IO dispatcher and publishes the list to the
 * view model's historyList. The assignment runs after withContext returns, so it happens back on
 * the calling coroutine's context.
 */
package com.norvavel.translate

import com.raltevo.simple.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class LoadHistoryCoroutine(
    private val viewModel: DocumentTransViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value = withContext(Dispatchers.IO) {
            AppDatabase.getDatabase(AppContextHolder.getContext())
                .documentTransHistoryDao()
                .getAll()
        }
        viewModel.historyList.value = value
    }
}
