/*
 * Saves the view model's current URL as a webpage history entry; because it suspends, it must run
 * inside a coroutine.
 */
package com.norvavel.translate

import com.raltevo.simple.module.webpage.WebpageTransHistory

class SaveHistoryCoroutine(
    private val viewModel: WebpageTransViewModel,
) {
    suspend operator fun invoke() {
        val url = viewModel.urlState.value
        val history = WebpageTransHistory(url = url)
        WebpageHistoryInsert(history).insert()
    }
}
