/*
 * Keeps the region adapter of a CompareResultActivity in step with the view model's uiState while
 * the activity is at least STARTED. Each emitted PlayState that differs from the adapter's current
 * one replaces it, and the adapter items at the old and new positions are refreshed with their
 * translation payloads.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.module.camera.result.compare.CompareResultActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CompareResultStateCollector(
    private val activity: CompareResultActivity
) : suspend (CoroutineScope) -> Unit {

    private class CompareResultEmitter(
        private val activity: CompareResultActivity
    ) : FlowCollector<PlayState> {

        // Stores the new state and refreshes the items of both the previous and the new state
        override suspend fun emit(value: PlayState) {
            val regionAdapter = activity.regionAdapter
            val oldValue = regionAdapter.playState

            // States are compared with equals, so re-emitting an equal state refreshes nothing.
            if (value != oldValue) {
                regionAdapter.playState = value
                // The default state carries no position, so it triggers no refresh; any other
                // subtype not matched below is also skipped.
                if (oldValue != DefaultTransformation.INSTANCE) {
                    when (oldValue) {
                        is ItemChangeState -> regionAdapter.notifyItemChanged(
                            oldValue.position,
                            oldValue.translation
                        )

                        is ItemUpdateState -> regionAdapter.notifyItemChanged(
                            oldValue.position,
                            oldValue.translation
                        )
                    }
                }
                if (value != DefaultTransformation.INSTANCE) {
                    // For example, going from an old state at position 3 to a new one at position
                    // 5 refreshes item 3 and then item 5.
                    when (value) {
                        is ItemChangeState -> regionAdapter.notifyItemChanged(
                            value.position,
                            value.translation
                        )

                        is ItemUpdateState -> regionAdapter.notifyItemChanged(
                            value.position,
                            value.translation
                        )
                    }
                }
            }
        }
    }

    /**
     * The scope argument is not used; collection runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // The block is cancelled on STOPPED and restarted on the next STARTED, and this call
        // suspends until the lifecycle is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.uiState.collect(CompareResultEmitter(activity))
        }
    }


}
