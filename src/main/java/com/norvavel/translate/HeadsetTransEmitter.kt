/*
 * Turns each finished voice translation into a headset history row: it is saved to the database,
 * appended to the fragment's list, spoken when auto-play is on, and scrolled into view. The steps
 * run in that order and end by clearing the view model's voice-data value.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.database.AppDatabase
import com.raltevo.simple.database.bean.HeadsetTransBean
import com.raltevo.simple.module.headset.CurrentHeadsetPlayBean
import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment
import com.raltevo.simple.module.voice.VoiceTransData
import kotlinx.coroutines.flow.FlowCollector

class HeadsetTransEmitter(private val fragment: HeadsetTranslateModeTouchFragment) :
    FlowCollector<VoiceTransData?> {

    override suspend fun emit(voiceTransBean: VoiceTransData?) {
        // A null value carries nothing to store or show.
        if (voiceTransBean == null) {
            return
        }

        val dbBean = HeadsetTransBean(
            0L,
            voiceTransBean.srcCode,
            voiceTransBean.dstCode,
            voiceTransBean.srcContent,
            voiceTransBean.dstContent,
            voiceTransBean.isLeft,
        )

        AppDatabase.getDatabase(AppContextHolder.context).headsetTransDao().insert(dbBean)

        fragment.adapter?.apply {
            // With 3 items before, start is 3 and a range of one item is inserted at index 3.
            val start = items.size
            items.add(dbBean)
            notifyItemRangeInserted(start, items.size - start)
        }

        // Speech runs unless this key holds true; an unset key reads as false.
        if (!KeyValueStore.getInstance()
                .getBoolean("aissfyg_key_is_not_auto_play", false)
        ) {
            dbBean.isDowning = true
            dbBean.isPendPlay = true
            // Speech is skipped when the fragment has no context; dstCode must not be null here,
            // or !! throws.
            fragment.context?.also { context ->
                TtsUploadManager.speak(
                    context,
                    dbBean.dstCode!!,
                    dbBean.dstContent,
                    fragment.ttsCallback
                )
            }

            // The new row is last in the list; with no adapter the index is 0 - 1 = -1.
            fragment.currentPlay =
                CurrentHeadsetPlayBean((fragment.adapter?.items?.size ?: 0) - 1, dbBean)
        }

        val size = fragment.adapter?.items?.size ?: 0

        fragment.binding?.listContainer?.visibility = View.GONE
        if (size != 0) {
            fragment.binding?.recyclerView?.scrollToPosition(size - 1)
        }

        // The null set here also reaches this emitter, which drops it through the early return.
        fragment.viewModel.voiceDataFlow.value = null
    }
}
