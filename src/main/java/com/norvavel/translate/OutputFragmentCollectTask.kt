/*
 * Collects the output history flow while the fragment's lifecycle is at least CREATED, and shows
 * each emitted list in both the source and target adapters. OutputFragmentCollectTask starts the
 * lifecycle-bound loop, and OutputHistoryCollectTask subscribes to the view model's history flow.
 * OutputHistoryCollector applies each list, then either shows the empty views or scrolls both
 * lists to the newest item.
 */
package com.norvavel.translate

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.database.bean.HeadsetTransModeOutputHistoryBean
import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment
import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector

class OutputFragmentCollectTask(private val fragment: HeadsetTranslateModeOutputFragment) {

    suspend fun run() {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, restarting the collection
        // each time the lifecycle reaches CREATED and cancelling it when the lifecycle drops
        // below.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            OutputHistoryCollectTask(fragment).run()
        }
    }

    // 负责收集历史记录。
    private class OutputHistoryCollectTask(private val fragment: HeadsetTranslateModeOutputFragment) {

        suspend fun run() {
            fragment.viewModel.historyFlow.collect(OutputHistoryCollector(fragment))
        }

        // 把历史记录显示到两个列表中
        private class OutputHistoryCollector(private val fragment: HeadsetTranslateModeOutputFragment) :
            FlowCollector<List<HeadsetTransModeOutputHistoryBean>?> {

            override suspend fun emit(value: List<HeadsetTransModeOutputHistoryBean>?) {
                // A null emission is skipped, leaving the adapters and views as they were.
                val historyList = value ?: return

                for (history in historyList) {
                    val tag = fragment.logTag
                    Objects.toString(history)
                }

                // if empty show empty view else hide empty view
                if (historyList.isEmpty()) {
                    fragment.sourceAdapter.setData(historyList)
                    fragment.targetAdapter.setData(historyList)
                    // Accessing binding property and using safe calls
                    val binding = fragment.binding
                    binding?.emptyView?.visibility = View.VISIBLE
                    binding?.emptyContainer?.visibility = View.VISIBLE
                } else {
                    fragment.sourceAdapter.setData(historyList)
                    fragment.targetAdapter.setData(historyList)
                    // Accessing binding property and using safe calls
                    val binding = fragment.binding
                    // Both lists show the same history, so both scroll to the last index; the list
                    // is non-empty in this branch, so the index is at least 0.
                    binding?.sourceRecycler?.scrollToPosition(historyList.size - 1)
                    binding?.targetRecycler?.scrollToPosition(historyList.size - 1)
                    fragment.hideEmptyViews()
                }
            }
        }
    }
}
