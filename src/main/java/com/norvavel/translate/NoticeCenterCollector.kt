/*
 * Collects the notice-center view model's state and turns each message-list event into view
 * changes. An empty event or an error event shows its own view, hides the other, and replaces the
 * adapter data with the event's list. A message-list event hides both views and replaces the data
 * only when its list is non-empty. The refresh layout's load-more state is updated for every event
 * type.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import com.raltevo.simple.module.notice.NoticeCenterActivity

class NoticeCenterCollector(
    private val activity: NoticeCenterActivity
) {

    suspend fun collect() {
        // The block is cancelled when the activity drops below CREATED and restarted when it is
        // reached again, so collect() suspends until destruction and must run in a coroutine.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            val viewModel = activity.viewModel
            val upstream = viewModel._state
            val flowLiveData = upstream.asStateFlow()

            // flowWithLifecycle uses its default STARTED state, so events arrive only while the
            // activity is started, even though the outer block runs from CREATED.
            val safeUpstream = flowLiveData.flowWithLifecycle(activity.lifecycle).distinctUntilChanged()

            safeUpstream.collect { event ->
                if (event != null) {
                    val binding = activity.binding
                    // Unlike the other two events, this one turns load-more off instead of
                    // finishing it.
                    if (event is MessageListEvent.ShowEmptyEvent) {
                        activity.getSimpleClassName()
                        binding?.emptyView?.visibility = android.view.View.VISIBLE
                        binding?.errorView?.visibility = android.view.View.GONE
                        activity.adapter.setData(event.list)
                        binding?.refreshLayout?.setEnableLoadMore(false)
                    } else if (event is MessageListEvent.ShowMsgListEvent) {
                        activity.getSimpleClassName()
                        val list = event.list
                        // An empty message list leaves views and adapter data as they were, but
                        // finishLoadMore() is still called.
                        if (list.isNotEmpty()) {
                            binding?.emptyView?.visibility = android.view.View.GONE
                            binding?.errorView?.visibility = android.view.View.GONE
                            activity.adapter.setData(list)
                        }
                        binding?.refreshLayout?.finishLoadMore()
                    } else if (event is MessageListEvent.ShowErrorEvent) {
                        activity.getSimpleClassName()
                        binding?.errorView?.visibility = android.view.View.VISIBLE
                        binding?.emptyView?.visibility = android.view.View.GONE
                        activity.adapter.setData(event.list)
                        binding?.refreshLayout?.finishLoadMore()
                    }
                }
            }
        }
    }
}
