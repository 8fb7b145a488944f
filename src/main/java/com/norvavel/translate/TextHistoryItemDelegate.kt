/*
 * Binds a text translation history record into its row: the source and target text, plus one of
 * three stacked Lottie indicators, chosen by alpha. The loading indicator shows while downloading,
 * a looping play animation while playing, and the end icon otherwise.
 */
package com.norvavel.translate

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.simple.database.bean.TextTransHistoryBean
import java.util.HashSet

class TextHistoryItemDelegate : ItemDelegate(R.layout.item_layout_text_translation_result) {
    /**
     * Every bound holder is added and none is removed here; the set keeps one entry per holder.
     */
    val boundHolders = HashSet<RecyclerView.ViewHolder>()

    override fun bindItem(holder: AdapterHolder, item: Any?, position: Int) {
        // Items of any other type throw ClassCastException.
        val textHistory = item as TextTransHistoryBean
        boundHolders.add(holder)
        holder.setText(R.id.tvSourceContent, textHistory.srcContent)
        holder.setText(R.id.tvTargetContent, textHistory.dstContent)
        val aiv_play_status: LottieAnimationView = holder.getView(R.id.tv_bubble_play_voice) as LottieAnimationView
        val aiv_pause_status: LottieAnimationView = holder.getView(R.id.tv_bubble_play_voice_end) as LottieAnimationView
        val aiv_download_status: LottieAnimationView = holder.getView(R.id.tv_bubble_loading) as LottieAnimationView
        if (textHistory.isDowning) {
            aiv_download_status.alpha = 1.0F
            aiv_play_status.alpha = 0.0F
            aiv_pause_status.alpha = 0.0F
        } else {
            aiv_download_status.alpha = 0.0F
            if (textHistory.isPlaying) {
                aiv_play_status.alpha = 1.0F
                aiv_pause_status.alpha = 0.0F
                // -1 makes the play animation loop until a later bind sets repeatCount to 0 and
                // cancels it.
                aiv_play_status.repeatCount = -1
                aiv_play_status.playAnimation()
            } else {
                aiv_play_status.repeatCount = 0
                aiv_play_status.cancelAnimation()
                // Progress 1 parks the hidden animation on its final frame.
                aiv_play_status.progress = 1.0F
                aiv_play_status.alpha = 0.0F
                aiv_pause_status.alpha = 1.0F
            }
        }

    }
}
