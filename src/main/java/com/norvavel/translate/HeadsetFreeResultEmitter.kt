/*
 * Applies each translation result from the voice flow to the fragment's pending history message.
 * It stores the target text, saves the message to the database, refreshes its row, optionally
 * starts speech playback, and scrolls to the bottom. After any non-null value, it sets the flow
 * back to null.
 */
package com.norvavel.translate

import com.raltevo.simple.database.AppDatabase
import com.raltevo.simple.module.headset.CurrentPlayBeanModeFree
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment
import com.raltevo.simple.module.voice.VoiceTransData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 耳机自由模式翻译结果emit Collector
 */
class HeadsetFreeResultEmitter(
    private val fragment: HeadsetTranslateModeFreeFragment
) : FlowCollector<VoiceTransData?> {
    override suspend fun emit(value: VoiceTransData?) {
        if (value == null) return
        val item = fragment.getUnfinishedMessage()
        if (item != null) {
            // Only a message marked final is updated. An unfinished or absent message leaves the
            // list untouched, but the flow is still reset below.
            if (item.isFinal) {
                item.dstContent = value.dstContent
                AppDatabase.getDatabase(AppContextHolder.getContext()).headsetTransModeFreeDao().insert(item)
                // The row refreshed is always the adapter's last position, and the same index is
                // stored in currentPlayBean below.
                fragment.historyAdapter.notifyItemChanged(
                    fragment.historyAdapter.items.size - 1, "dstContentChanged"
                )
                // 实时语音播报
                val notAutoPlay = KeyValueStore.instance
                    .getBoolean("aissfyg_key_is_not_auto_play", false)

                if (notAutoPlay.not()) {
                    item.isDowning = true
                    item.isPendPlay = true
                    fragment.context?.let {
                        TtsUploadManager.speak(
                            it,
                            item.dstCode!!,
                            item.dstContent,
                            fragment.ttsListener
                        )
                    }
                    fragment.currentPlayBean = CurrentPlayBeanModeFree(
                        fragment.historyAdapter.items.size - 1,
                        item,
                        item.isLeft
                    )
                }
                fragment.historyAdapter.items.apply {
                    if (size != 0) {
                        fragment.scrollToBottom()
                    }
                }
            }
        }
        fragment.viewModel.voiceDataFlow.tryEmit(null)
    }
}
