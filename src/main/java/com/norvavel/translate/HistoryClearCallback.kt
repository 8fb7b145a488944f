package com.norvavel.translate

/** Told when ClearHistoryTask has removed a webpage's entries from the stored history. */
interface HistoryClearCallback {
    fun onCleared()
}
