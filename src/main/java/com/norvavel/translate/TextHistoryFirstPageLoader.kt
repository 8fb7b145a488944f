/*
 * Coroutine body that resets the view model to page 1, loads that page of text history from the
 * DAO and publishes it. When fewer than 10 rows arrive, the optional callback gets
 * onLoaded(false).
 */
package com.norvavel.translate

import com.raltevo.simple.database.bean.TextTransHistoryBean
import kotlinx.coroutines.CoroutineScope

class TextHistoryFirstPageLoader(
    val viewModel: HistoryViewModel,
    val history: HistoryCallback?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.page = 1
        val historyByPage: List<TextTransHistoryBean> = viewModel.historyDao.value.getHistoryByPage(viewModel.page)
        viewModel.historyPages.value = historyByPage
        // a short first page means there is nothing more to load
        if (historyByPage.size < 10) {
            history?.onLoaded(false)
        }
    }
}
