/*
 * Handles taps and long presses on voice translation items by driving the owning fragment's shared
 * state. A tap stops audio, resets the previously playing item and speaks the tapped one. A long
 * press swaps in a new popup placed next to the pressed row.
 */
package com.norvavel.translate

import android.widget.LinearLayout
import com.raltevo.simple.database.bean.VoiceTransBean
import com.raltevo.simple.module.voice.CurrentPlayBean

internal class TtsPlayCallbacks(private val owner: VoiceTranslationFragment) : VoiceTransAdapter.ItemActionListener {

    override fun onItemClick(pos: Int, bean: VoiceTransBean) {
        // 点击时停止当前播放，重置上一条的状态，并朗读被点击的条目

        LogUtils.d("TtsUpLoadManger", "点击了消息：$bean")

        LogUtils.d("TtsUpLoadManger", "点击了消息 当前播放位置${owner.currentPlay.pos}")
        // Any error from stopping playback is swallowed, so the tap still goes on to speak.
        try {
            AudioPlayer.InstanceHolder.instance.stop()
        } catch (e: Exception) {
        }
        // Flags are reset only when a different item was playing; tapping item 3 while 3 plays
        // leaves its flags as they are.
        if (owner.currentPlay.pos != -1 && owner.currentPlay.pos != pos) {
            // 关闭上一个
            owner.currentPlay.data?.isPendPlay = false
            owner.currentPlay.data?.isDowning = false
            owner.currentPlay.data?.isPlaying = false
            owner.playAdapter?.notifyItemChanged(owner.currentPlay.pos)
        }
        val trans = bean
        // currentPlay is recorded before speaking, so the next tap can find and reset this item.
        owner.currentPlay = CurrentPlayBean(pos, trans)
        owner.context?.let {
            // dstCode!! throws if the item has no destination code; speaking is skipped if the
            // fragment has no context.
            TtsUploadManager.speak(
                it,
                trans.dstCode!!, trans.dstContent, owner.ttsPlayListener
            )
        }
    }

    override fun onItemLongClick(root: LinearLayout, bean: VoiceTransBean, pos: Int) {
        // Any open popup is dismissed first, so only one is shown at a time.
        owner.popupWindow?.dismiss()
        val context = owner.context ?: return

        val shadowPos = IntArray(2)
        // If binding is null, shadowPos stays at 0,0, and 0 is passed as the popup's last
        // argument.
        owner.binding?.viewShadow?.getLocationOnScreen(shadowPos)

        val rootPos = IntArray(2)
        root.getLocationOnScreen(rootPos)

        val popupWindow = VoiceTranslationPopup(context)
        owner.popupWindow = popupWindow
        popupWindow.listener = VoiceTransDeleteCallback(bean, owner, pos)
        // Offsets of 14dp and 6dp are converted to pixels; bean.isLeft picks which side of the row
        // the popup is placed on.
        owner.popupWindow?.showAtAnchor(root, bean.isLeft, rootPos, DensityUtils.dpToPx(14f), DensityUtils.dpToPx(6f), shadowPos[1])
    }
}
