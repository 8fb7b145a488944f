/*
 * Click handler bound to one list row that passes its position and history entry to the adapter's
 * onDeleteClick callback, if one is set.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.webpage.WebpageTransHistory

class WebpageHistoryClickListener(
    private val adapter: WebpageHistoryAdapter,
    private val position: Int,
    private val history: WebpageTransHistory
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        adapter.onDeleteClick?.invoke(position, history)
    }
}
