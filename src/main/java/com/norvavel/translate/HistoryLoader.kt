/*
 * Fills the voice-translation list from history and scrolls to a requested record. load suspends
 * until the fragment is destroyed, re-collecting targetHistory whenever the lifecycle reaches
 * CREATED. Each non-null list replaces the adapter's messages. The record id comes from
 * key_history_id, where a missing argument or -1 means none.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

class HistoryLoader(private val fragment: VoiceTranslationFragment) {

    suspend fun load() {
        val targetId = fragment.arguments?.getLong("key_history_id")
        fragment.apply {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.targetHistory.collect { list ->
                    if (list != null) {
                        for (item in list) {
                            LogUtil.d(TAG, item.toString())
                        }
                        playAdapter?.setMessages(list)

                        if (list.isNotEmpty()) {
                            val layoutManager = binding?.rvList?.layoutManager
                            if (layoutManager is LinearLayoutManager) {
                                // 定位到指定记录，找不到或未指定时定位到最后一条
                                val focusPos = targetId?.let { id ->
                                    if (id == -1L) list.size - 1 else list.indexOfFirst { it.id == id }.takeIf { it != -1 } ?: (list.size - 1)
                                } ?: (list.size - 1)
                                // Example: ids [5, 8, 9] with target 8 give position 1, while
                                // target 7, -1 or none give 2, the last item.
                                layoutManager.scrollToPositionWithOffset(focusPos, 0)
                                // Only an explicitly requested record gets the ripple highlight,
                                // which is posted to the list so it runs after this scroll
                                // request.
                                if (targetId != null && targetId != -1L) {
                                    binding?.rvList?.let {
                                        it.post(RippleHighlightRunnable(it, focusPos))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
