/*
 * Handles taps on free-mode headset history items. After a login check, it stops any audio, resets
 * the row that was playing before, and records the tapped row as the fragment's currentPlayBean.
 * It then speaks the row's translated text. In currentPlayBean, a pos of -1 means no earlier row
 * needs resetting.
 */
package com.norvavel.translate

import android.widget.LinearLayout
import com.raltevo.simple.database.bean.HeadsetTransModeFreeHistoryBean
import com.raltevo.simple.module.headset.CurrentPlayBeanModeFree
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment

class FreeModeItemListener(
    private val fragment: HeadsetTranslateModeFreeFragment
) : HeadsetFreeHistoryAdapter.ItemActionListener {
    override fun onItemClick(
        pos: Int,
        bean: HeadsetTransModeFreeHistoryBean
    ) {
        if (!LoginHelper.instance.isLoggedIn()) {
            LoginHelper.requireLoginSimple(fragment.requireActivity(), "耳机翻译")
            return
        }

        // Any failure while stopping playback is ignored, so the tap still goes on to play the new
        // item.
        try {
            AudioPlayer.instance.stop()
        } catch (e: Exception) {
        }

        // Only a different, real row is reset. For example, if the previous pos is 3 and the tap
        // is on 5, row 3's flags are cleared and it is redrawn; a tap on 3 itself skips this step.
        if (fragment.currentPlayBean.pos != -1 && fragment.currentPlayBean.pos != pos) {
            fragment.currentPlayBean.data?.apply {
                isPendPlay = false
                isDowning = false
                isPlaying = false
            }
            fragment.historyAdapter.notifyItemChanged(fragment.currentPlayBean.pos)
        }

        fragment.currentPlayBean = CurrentPlayBeanModeFree(
            pos,
            bean,
            bean.isLeft
        )

        // Speech is skipped when the fragment has no context. dstCode must be non-null here, or
        // the call throws.
        fragment.context?.let { ctx ->
            TtsUploadManager.speak(
                ctx,
                bean.dstCode!!,
                bean.dstContent,
                fragment.ttsListener
            )
        }
    }

    override fun onBubbleClick(
        itemView: LinearLayout,
        bean: HeadsetTransModeFreeHistoryBean
    ) {

    }
}
