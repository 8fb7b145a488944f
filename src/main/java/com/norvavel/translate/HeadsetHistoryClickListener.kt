/*
 * Handles a tap on a headset translation history item. Without login it stops at the login prompt.
 * Otherwise it stops TTS and resets the play flags of a different item that was current. It then
 * refreshes that item's row in the source or target list, records the tapped item as currentPlay,
 * and plays it inside the block given to HeadsetAudioRouter.routeToSpeakerphone.
 */
package com.norvavel.translate

import com.raltevo.simple.database.bean.HeadsetTransModeOutputHistoryBean
import com.raltevo.simple.module.headset.CurrentPlayBean
import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment

class HeadsetHistoryClickListener(
    val fragment: HeadsetTranslateModeOutputFragment
) : HistoryResultAdapter.OnItemClickListener {
    
    override fun onItemClick(position: Int, item: HeadsetTransModeOutputHistoryBean) {
        if (!UserManager2.isLoggedIn()) {
            // requireLoginSimple is called with the activity and a feature label, and the tap is
            // otherwise ignored.
            UserManager2.requireLoginSimple(fragment.requireActivity(), "耳机翻译")
            return
        }
        
        val currentPlay = fragment.currentPlay
        item.toString()
        currentPlay.pos
        fragment.stopTtsPlayback()
        // A pos of -1 means no item is current. Tapping the current position skips the reset,
        // because that entry is replaced as currentPlay right after.
        if (fragment.currentPlay.pos != -1
            && fragment.currentPlay.pos != position) {
            fragment.currentPlay.data?.apply {
                isPendPlay = false
                isDowning = false
                isPlaying = false
            }
            // isFromLeft picks the adapter that shows the old row, so only that row is rebound.
            if (fragment.currentPlay.isFromLeft) {
                fragment.sourceAdapter.notifyItemChanged(fragment.currentPlay.pos)
            } else {
                fragment.targetAdapter.notifyItemChanged(fragment.currentPlay.pos)
            }
        }
        fragment.currentPlay = CurrentPlayBean(position, item, false)
        HeadsetAudioRouter.routeToSpeakerphone {
            fragment.playHistoryItem(item, isAsr = false, isLeft = false)
        }
    }
}
