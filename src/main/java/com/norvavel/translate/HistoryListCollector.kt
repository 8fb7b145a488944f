/*
 * Serves as the collector for the history activity's list flow, so emit runs for each new value.
 * Null and empty emissions change nothing on screen, leaving the previous list and visibility as
 * they were.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.database.bean.TextTransHistoryBean
import com.raltevo.simple.module.history.TextTranslationHistoryActivity
import kotlinx.coroutines.flow.FlowCollector

// Shows the history list and hides the empty view once there is at least one entry.
internal class HistoryListCollector(
    private val activity: TextTranslationHistoryActivity,
) : FlowCollector<List<TextTransHistoryBean>?> {
    override suspend fun emit(value: List<TextTransHistoryBean>?) {
        if (value != null) {
            value.forEach { item ->
                val tag = activity.tag
                val text = item.toString()
            }
            if (value.isNotEmpty()) {
                // The adapter and binding are nullable on the activity, so each of these updates
                // is skipped when its target is null.
                activity.historyAdapter?.submitList(value)
                activity.binding?.constrainEmptyView?.visibility = View.GONE
                activity.binding?.refreshLayout?.visibility = View.VISIBLE
            }
        }
    }
}
