/*
 * Handles the two popup actions on one voice translation record: copying its translated text and
 * deleting it. Deletion runs in the fragment's lifecycle scope. It stops playback when the deleted
 * row is playing, removes the record from the database, then removes the row from the adapter's
 * list. position must still index the same row when the coroutine runs.
 */
package com.norvavel.translate

import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.database.AppDatabase
import com.raltevo.simple.database.bean.VoiceTransBean
import kotlinx.coroutines.launch

class VoiceTransDeleteCallback(
    private val bean: VoiceTransBean,
    private val fragment: VoiceTranslationFragment,
    private val position: Int
) : VoiceTranslationPopup.Listener {

    // Copies the translated text to the clipboard
    override fun onSecondaryClick() {
        val ctx = AppContextHolder.getContext()
        ClipboardUtils.copyText(ctx, bean.dstContent)
        MiscUtils.showToastResourceOffset(R.string.ts_copy_success)
    }

    // Deletes the record and removes it from the list
    override fun onPrimaryClick() {
        fragment.lifecycleScope.launch {
            DeleteVoiceTransAction(position, fragment, bean).run()
        }
    }

    private class DeleteVoiceTransAction(
        private val position: Int,
        private val fragment: VoiceTranslationFragment,
        private val bean: VoiceTransBean
    ) {
        suspend fun run() {
            // Playback is stopped only when the row being deleted is the one currently playing.
            if (position == fragment.currentPlay.pos) {
                fragment.stopPlayback()
            }
            val ctx = AppContextHolder.getContext()
            AppDatabase.getDatabase(ctx).voiceTransDao().deleteId(bean.id)
            val playAdapter = fragment.playAdapter
            if (playAdapter != null) {
                val messages = playAdapter.messages
                // Removal uses the position captured when the popup was created; a list that has
                // changed since could remove another row or go out of range.
                messages.removeAt(position)
                playAdapter.onEmptyChanged?.invoke()
                // With the guide showing, the whole list is refreshed instead of an animated
                // removal.
                if (playAdapter.isShowingGuide()) {
                    playAdapter.notifyDataSetChanged()
                } else {
                    playAdapter.notifyItemRemoved(position)
                    // Rebinds every row after the removed one so their positions update; with five
                    // messages and position 1, four remain and the range is (1, 3).
                    playAdapter.notifyItemRangeChanged(position, messages.size - position)
                }
            }
        }
    }
}
