/*
 * Row click handler that passes its stored position and history entry to the adapter's
 * onItemClick, if one is set.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.webpage.WebpageTransHistory

class WebpageHistoryClick(
    private val owner: WebpageHistoryAdapter,
    private val position: Int,
    private val history: WebpageTransHistory
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        owner.onItemClick?.invoke(position, history)
    }
}
