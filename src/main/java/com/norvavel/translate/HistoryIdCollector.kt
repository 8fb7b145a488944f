/*
 * Keeps the simultaneous-translation list in sync with the view model's history flow while the
 * fragment is at least CREATED. Each non-null emission replaces every adapter item with
 * SimulVoiceEntity rows. A non-empty emission also hides the group view, scrolls to the history id
 * passed in the arguments (or to the last row) and highlights it. run suspends until the lifecycle
 * is destroyed.
 */
package com.norvavel.translate

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.simple.module.simultaneous.SimulVoiceEntity

/**
 * 历史 ID 收集器。
 */
class HistoryIdCollector (private val fragment: SimultaneousTranslationFragment) {
        suspend fun run() {
            // This is null only when the fragment has no arguments; if the key is absent, getLong
            // returns 0, which is then looked up as a real id.
            val argument = fragment.arguments?.getLong("key_history_id")
            fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                fragment.viewModel.historyFlow.collect {
                    // A null emission is skipped and leaves the previous rows on screen.
                    if (it == null) return@collect
                    val adaptor = fragment.adapter
                    val entities = it.map {History ->
                        SimulVoiceEntity(History.id, History.srcCode, History.dstCode, History.srcContent, History.dstContent)
                    }
                    adaptor.items.clear()
                    adaptor.items.addAll(entities)
                    // The whole list is rebound because items were swapped wholesale.
                    adaptor.notifyDataSetChanged()
                    if (it.isNotEmpty()){
                        fragment.binding?.group?.isVisible = false
                        // With 5 rows and no id or -1, the target is 4. An id found at index 2
                        // gives 2, and an id not found falls back to 4.
                        val action = if (argument == null || argument == -1L) {
                            it.size - 1
                        } else {
                            val i = it.indexOfFirst {
                                it.id == argument
                            }
                             if (i == -1) it.size - 1 else i
                        }
                        val recyclerView = fragment.binding?.bannerTab
                        val layoutManager = recyclerView?.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            layoutManager.scrollToPositionWithOffset(action,0)
                            // The highlight follows an explicit id even when it was not found and
                            // the scroll fell back to the last row.
                            if (argument != null && argument != -1L) {
                                val highlightView = fragment.binding?.bannerTab
                                if (highlightView != null) {
                                    // The runnable is posted so it runs after the scroll has been
                                    // laid out.
                                    highlightView.post(RippleHighlightRunnable(highlightView, action))
                                }
                            }
                        }

                    }
                }
            }
        }
}
