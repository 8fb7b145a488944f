package com.norvavel.translate

internal class DocumentHistoryFirstPageLoader(
    private val model: DocumentTransHistoryViewModel,
    private val callback: HistoryCallback?,
) {

    /**
     * Load first page
     */
    suspend fun load() {
        // Page number reset to 1
        model.pageNumber = 1
        val list = model.historyDao.getHistoryByPage(model.pageNumber)
        model.historyFlow.value = list

        // Fewer than 10 entries on the first page means there is nothing more to load
        if (list.size < 10) {
            // A full first page sends no callback, so an earlier hasMore value stays in place.
            callback?.onHasMore(hasMore = false)
        }
    }
}
