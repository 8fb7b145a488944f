/*
 * Reacts to play taps on headset translation items. For a logged-in user it stops current audio,
 * resets and redraws any other item that was playing, makes the tapped item the fragment's current
 * play, and speaks its target text. Any other user gets a login prompt.
 */
package com.norvavel.translate

import android.widget.LinearLayout
import com.raltevo.simple.database.bean.HeadsetTransBean
import com.raltevo.simple.module.headset.CurrentHeadsetPlayBean
import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

class HeadsetItemPlayListener(
    private val fragment: HeadsetTranslateModeTouchFragment,
) : HeadsetAdapter.HeadsetItemClickCallback {
    override fun onItemLayoutReady(view: LinearLayout, bean: HeadsetTransBean) {
    }

    override fun onItemPlay(pos: Int, bean: HeadsetTransBean) {
        if (LoginHelper.isLoggedIn()) {
            Logger2.d("TtsUpLoadManger", bean.toString())
            Logger2.d("TtsUpLoadManger", "" + fragment.currentPlay.pos)
            try {
                // A failure to stop is swallowed, so the new item still plays.
                AudioPlayer.instance.stop()
            } catch (e: Exception) {
            }
            //停止播放 播放的是另一个。
            if (fragment.currentPlay.pos != -1 && fragment.currentPlay.pos != pos) {
                // Runs only if a different item was playing, where -1 means none. For example,
                // tapping item 3 while item 1 played clears row 1's flags and redraws it.
                fragment.currentPlay.data?.isPendPlay = false
                fragment.currentPlay.data?.isDowning = false
                fragment.currentPlay.data?.isPlaying = false
                fragment.adapter.notifyItemChanged(fragment.currentPlay.pos)
            }
            fragment.currentPlay = CurrentHeadsetPlayBean(pos, bean)
            fragment.context?.let { context ->
                TtsUploadManager.speak(context, bean.dstCode!!, bean.dstContent, fragment.ttsCallback)
            }
        } else {
            LoginHelper.instance.requireLoginSimple(fragment.requireActivity(), "耳机翻译")
        }
    }


}
