/*
 * Handles taps on output-mode headset history items. After a login check, it stops TTS and resets
 * the previously playing row in whichever of the two adapters holds it. It then stores the tapped
 * item as currentPlay, stops SCO audio and asks the fragment to play the item.
 */
package com.norvavel.translate

import com.raltevo.simple.database.bean.HeadsetTransModeOutputHistoryBean
import com.raltevo.simple.module.headset.CurrentPlayBean
import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment

class OutputModeItemListener(
    private val fragment: HeadsetTranslateModeOutputFragment
) : HistoryResultAdapter.OnItemClickListener {
    override fun onItemClick(
        pos: Int,
        bean: HeadsetTransModeOutputHistoryBean
    ) {
        if (!LoginHelper.instance.isLoggedIn()) {
            LoginHelper.requireLoginSimple(fragment.requireActivity(), "耳机翻译")
            return
        }
        fragment.stopTtsPlayback()

        if (fragment.currentPlay.pos != -1 && fragment.currentPlay.pos != pos) {
            fragment.currentPlay.data?.apply {
                isPendPlay = false
                isDowning = false
                isPlaying = false
            }
            // isFromLeft chooses the adapter that owns the old position, because each list numbers
            // its own rows.
            if (fragment.currentPlay.isFromLeft) {
                fragment.sourceAdapter.notifyItemChanged(fragment.currentPlay.pos)
            } else {
                fragment.targetAdapter.notifyItemChanged(fragment.currentPlay.pos)
            }
        }
        // The new entry is always marked as from the left, so a later reset redraws its position
        // in sourceAdapter.
        fragment.currentPlay = CurrentPlayBean(
            pos,
            bean,
            true
        )

        HeadsetAudioRouter.instance.stopScoAudio()

        fragment.playHistoryItem(bean, isAsr = false, true)
    }

}
