/*
 * Shows the view model's document history list while the activity is at least CREATED.
 * repeatOnLifecycle starts the inner collection each time the lifecycle reaches CREATED and
 * cancels it when the lifecycle drops below. The three nested classes form one chain: lifecycle
 * scope, then flow collection, then a UI update for each emitted list.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import android.view.View
import com.raltevo.simple.database.bean.DocumentTransHistoryBean
import com.raltevo.simple.module.document.DocumentTranslationHistoryActivity
import kotlinx.coroutines.flow.FlowCollector
import java.util.Objects

class HistoryLifecycleCollector(private val activity: DocumentTranslationHistoryActivity) {
    suspend fun collect() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            HistoryFlowCollector(activity).collect()
        }
    }

    class HistoryFlowCollector(private val activity: DocumentTranslationHistoryActivity) {
        suspend fun collect() {
            DocumentTranslationHistoryActivity.initialCode
            activity.viewModel.historyFlow.collect(
                HistoryListCollector(activity)
            )
        }

        class HistoryListCollector(private val activity: DocumentTranslationHistoryActivity) : FlowCollector<List<DocumentTransHistoryBean>?> {
            override suspend fun emit(value: List<DocumentTransHistoryBean>?) {
                value?.forEach {
                    // The tag and item text are read but not logged.
                    activity.TAG
                    Objects.toString(it)
                }
                // Only a non-empty list fills the adapter and swaps the empty view for the clear
                // button. Null or empty emissions leave the screen as it was.
                if (value?.isNotEmpty() == true) {
                    activity.adapter?.setData(value)
                    activity.binding?.constrainEmptyView?.visibility = View.GONE
                    activity.binding?.clear?.visibility = View.VISIBLE
                }
            }
        }
    }
}
