/*
 * Appends the next history page to the view model's flow, then tells the pager that data arrived
 * and whether more pages remain.
 */
package com.norvavel.translate

/**
 * 加载分页数据
 */
class LoadHistoryPage(private val viewModel: DocumentTransHistoryViewModel, private val pager: HistoryCallback) {
    fun load() {
        // The increment happens before the query, so each call fetches the page after the current
        // one.
        viewModel.pageNumber += 1
        val list = viewModel.historyDao.getHistoryByPage(viewModel.pageNumber)
        val currentValue = viewModel.historyFlow.value
        // If the flow holds null, it stays null and the page is dropped.
        viewModel.historyFlow.value = currentValue?.plus(list) // 触发Flow更新
        pager.onDataLoaded()
        // A full page of exactly 10 keeps hasMore, so the end is detected only by a later short or
        // empty page.
        if (list.size < 10) { // 不足10条则认为没有更多
            pager.setHasMore(false)
        }
    }
}
