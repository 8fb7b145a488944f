/*
 * Handles each voice translation result from the flow and ignores null values. It builds a bean,
 * stores it through the DAO's insertWithLimit with a limit of 100, and appends it to the play
 * adapter's list before refreshing that list. When auto play is on, it starts speech for the new
 * item. It then scrolls to the last item.
 */
package com.norvavel.translate

import com.raltevo.simple.database.bean.VoiceTransBean
import com.raltevo.simple.module.voice.CurrentPlayBean
import com.raltevo.simple.module.voice.VoiceTransData
import kotlinx.coroutines.flow.FlowCollector
import java.util.Objects

/**
 * 把收到的 VoiceTransData 插入数据库并更新 RecyclerView，
 * 若 autoPlay 为 true 则继续调用 speak，最后滚动到最新一条
 */
class VoiceTransEmitter(private val fragment: VoiceTranslationFragment) : FlowCollector<VoiceTransData?> {
    override suspend fun emit(value: VoiceTransData?) {
        Objects.toString(value)
        if (value != null) {
            VipHelper.showFreeCountToast()
            val voiceTransBean = VoiceTransBean(
                0L,
                srcCode = value.srcCode,
                dstCode = value.dstCode,
                srcContent = value.srcContent,
                dstContent = value.dstContent,
                isLeft = value.isLeft
            )
            AppDatabaseHolder.voiceTransDao.insertWithLimit(voiceTransBean, 100)
            val adapter = fragment.playAdapter
            if (adapter != null) {
                // Read before the append, so the refresh choice reflects the list as it was before
                // this message arrived.
                val isShowingGuide = adapter.isShowingGuide()
                val listBefore = adapter.messages
                val sizeBefore = listBefore.size
                listBefore.add(voiceTransBean)
                adapter.onEmptyChanged?.invoke()
                if (isShowingGuide) {
                    adapter.notifyDataSetChanged()
                } else {
                    // Inserts one item at the old end: with 3 messages before the append, this is
                    // position 3 with count 1.
                    adapter.notifyItemRangeInserted(sizeBefore, listBefore.size - sizeBefore)
                }
            }
            if (fragment.isAutoPlay) {
                // Marks the item as loading and waiting to play before speech is requested.
                voiceTransBean.isDowning = true
                voiceTransBean.isPendPlay = true
                fragment.context?.let {
                    TtsUploadManager.speak(it, voiceTransBean.dstCode!!, voiceTransBean.dstContent, fragment.ttsPlayListener)
                }
                val currentSize = fragment.playAdapter?.messages?.size ?: 0
                // The new message is last, so its index is size minus one; for example, 4 messages
                // give index 3.
                fragment.currentPlay = CurrentPlayBean(currentSize - 1, voiceTransBean)
            }
            val itemCount = fragment.playAdapter?.messages?.size ?: 0
            // Skipped for an empty or missing list, which would otherwise scroll to position -1.
            if (itemCount != 0) {
                fragment.binding?.rvList?.scrollToPosition(itemCount - 1)
            }
        }
    }
}
