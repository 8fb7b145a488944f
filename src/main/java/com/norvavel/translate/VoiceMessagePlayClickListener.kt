/*
 * For a voice translation item that is neither downloading nor playing, a click passes a
 * VoiceItemAnimationAction to LoginHelper.requireLogin.
 */
package com.norvavel.translate

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.raltevo.simple.database.bean.VoiceTransBean

/** Click listener for video button */
class VoiceMessagePlayClickListener constructor(
    private val voiceMessage: VoiceTransBean,
    private val holder: VoiceTransAdapter.VoiceTransViewHolder
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val isDowning = voiceMessage.isDowning
        val isPlaying = voiceMessage.isPlaying

        if (!isDowning && !isPlaying) {
            // runCatching swallows any failure, such as a context that is not a FragmentActivity,
            // and the click then does nothing.
            runCatching {
                val activity: FragmentActivity = holder.itemView.context as FragmentActivity
                LoginHelper.requireLogin(
                    activity,
                    "语音翻译",
                    VoiceItemAnimationAction(voiceMessage, holder)
                )
            }
        }
    }


}
