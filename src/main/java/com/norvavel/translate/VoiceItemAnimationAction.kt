/*
 * Marks a voice item as downloading and pending playback, then hides the play and idle animations
 * and shows the download animation. Finally it reports the click with the holder's current adapter
 * position.
 */
package com.norvavel.translate

import com.raltevo.simple.database.bean.VoiceTransBean

class VoiceItemAnimationAction(
    private val bean: VoiceTransBean,
    private val holder: VoiceTransAdapter.VoiceTransViewHolder
) : () -> Unit {
    override fun invoke() {

        val bean1 = this.bean;
        bean1.isDowning = true
        bean1.isPendPlay = true;

        val item = holder
        item.playAnim.alpha = 0f;
        item.idleAnim.alpha = 0f;
        item.downloadAnim.alpha = 1f;
        item.listener?.onItemClick(item.adapterPosition, bean1)
    }
}
