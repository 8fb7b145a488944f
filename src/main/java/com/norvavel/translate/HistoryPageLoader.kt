/*
 * Loads the next history page in a coroutine. It advances the view model's page counter, fetches
 * that page from the DAO, combines it with the flow's current list and reports to the callback.
 */
package com.norvavel.translate

import com.raltevo.simple.database.bean.TextTransHistoryBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class HistoryPageLoader(
    private val viewModel: HistoryViewModel,
    private val callback: HistoryCallback,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The counter is incremented before the query, so if it starts at 0 the first call asks
        // for page 1.
        viewModel._state++
        val page = viewModel.historyDao.value.getHistoryByPage(
            viewModel._state
        )
        val mutableStateFlow = viewModel._stateFlow
        val value = mutableStateFlow.value
        // When the flow currently holds null, null is passed here and the fetched page is not
        // kept.
        mutableStateFlow.b(if (value != null) value + page else null)
        callback.finishLoading()
        // A short page means there is nothing more to load
        if (page.size < 10) {
            callback.setHasMore(false)
        }
    }
}
