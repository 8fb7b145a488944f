/*
 * Turns each translated voice result from the fragment's view model into a stored history row and
 * a new entry in both the source and target lists. It then either queues the opposite-side entry
 * for playback or stops SCO audio. collect suspends until the fragment's lifecycle is destroyed
 * and restarts collection each time the lifecycle reaches CREATED again, so it must be called from
 * a coroutine.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.database.AppDatabase
import com.raltevo.simple.database.bean.HeadsetTransModeOutputHistoryBean
import com.raltevo.simple.module.headset.CurrentPlayBean
import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment

class HeadsetOutputLifecycleCollector(private val fragment: HeadsetTranslateModeOutputFragment) {
    suspend fun collect() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.viewModel.voiceDataFlow.collect { data ->
                data.toString()

                data?.let {
                    // The two beans are separate objects with the same fields, so the playback
                    // flags set below change only the entry on the side that should play.
                    val left = HeadsetTransModeOutputHistoryBean(0, data.srcCode, data.dstCode, data.srcContent, data.dstContent, data.isLeft)

                    val right = HeadsetTransModeOutputHistoryBean(0, data.srcCode, data.dstCode, data.srcContent, data.dstContent, data.isLeft)

                    AppDatabase.getDatabase(AppContextHolder3.context).headsetTransModeOutputDao().insert(HeadsetTransModeOutputHistoryBean(0, data.srcCode, data.dstCode, data.srcContent, data.dstContent, data.isLeft))

                    fragment.hideTipViews()

                    // The key stores "do not auto play" and defaults to false, so auto play stays
                    // on unless it has been turned off.
                    val autoPlay = !HeadsetLanguagePreference.instance.getBoolean("aissfyg_key_is_not_auto_play", false)
                    if (autoPlay) {
                        if (data.isLeft) {
                            right.isDowning = true
                            right.isPendPlay = true
                        } else {
                            left.isDowning = true
                            left.isPendPlay = true
                        }
                    }

                    fragment.sourceAdapter.addItem(left)
                    fragment.targetAdapter.addItem(right)

                    if (!HeadsetLanguagePreference.instance.getBoolean("aissfyg_key_is_not_auto_play", false)) {
                        if (data.isLeft) {
                            // After both addItem calls, size - 1 is the index of the new entry, so
                            // 4 items give index 3. A left-side result plays the target entry, and
                            // a right-side result plays the source entry.
                            fragment.currentPlay = CurrentPlayBean((fragment.sourceAdapter?.items?.size ?: 0) - 1, right, false)
                        } else {
                            fragment.currentPlay = CurrentPlayBean((fragment.targetAdapter?.items?.size ?: 0) - 1, left, true)
                        }

                        MainThreadPoster.postDelayed(1000L, DispatchRunnable2(fragment, 4))
                    } else {
                        // With auto play off nothing is queued, and the SCO audio route is
                        // stopped.
                        HeadsetAudioRouter.stopScoAudio()
                    }

                    fragment.sourceAdapter?.items?.let { items ->
                        if (items.isNotEmpty()) {
                            fragment.binding?.recyclerView?.scrollToPosition(items.size - 1)
                        }
                    }

                    fragment.targetAdapter?.items?.let { items ->
                        if (items.isNotEmpty()) {
                            fragment.binding?.targetRecyclerView?.scrollToPosition(items.size - 1)
                        }
                    }

                    // Clearing the value means a collection restarted by repeatOnLifecycle sees
                    // null and does not add the same result twice.
                    fragment.viewModel.voiceDataFlow.value = null
                }
            }
        }
    }
}
