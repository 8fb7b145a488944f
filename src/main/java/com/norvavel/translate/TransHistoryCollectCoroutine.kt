/*
 * Keeps the history list and empty view in sync with a flow of history entries while the fragment
 * is at least CREATED.
 */
package com.norvavel.translate

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.database.bean.ITransHistoryBean

class TransHistoryCollectCoroutine(
    val lifecycleOwner: HistoryListFragment,
    val historyFlow: Flow<List<ITransHistoryBean>>
) {
    /**
     * Suspends until the fragment's lifecycle is destroyed; repeatOnLifecycle restarts collection
     * each time the fragment re-enters CREATED.
     */
    suspend fun run() {
        with(lifecycleOwner) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                historyFlow.collectFlow { data ->
                    val adapter = binding?.recyclerView?.adapter
                    // An empty list shows the empty view. The data is only submitted when the
                    // adapter is a TransHistoryAdapter, and otherwise it is dropped.
                    binding?.emptyView?.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                    (adapter as? TransHistoryAdapter)?.submitList(data)
                }
            }
        }
    }
}
