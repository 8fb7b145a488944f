/*
 * Moves a page to the front of the stored history. It loads the list, drops every entry with the
 * same URL, inserts this one at index 0 and saves the whole list back, leaving one entry per URL
 * for this page.
 */
package com.norvavel.translate

import com.raltevo.simple.module.webpage.WebpageTransHistory

class WebpageHistoryInsert(
    private val history: WebpageTransHistory,
) {

    fun insert() {
        val webpageTransHistories = StoreHolder.getStore().loadHistory().toMutableList()
        webpageTransHistories.removeAll { it.url == history.url }
        webpageTransHistories.add(0, history)
        StoreHolder.getStore().saveHistory(webpageTransHistories)
    }

}
