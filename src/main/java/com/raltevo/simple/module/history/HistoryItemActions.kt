/*
 * Handles the two actions a popup offers for one text-translation history entry. The primary
 * action only asks for confirmation. The dialog's positive listener gets the same position, bean
 * and activity this object was built with. The secondary action copies the entry's dstContent to
 * the clipboard and shows a tip. The nested suspend function does the delete against the
 * activity's DAO, adapter and selection.
 */
package com.raltevo.simple.module.history

import com.norvavel.translate.AppContextHolder
import com.norvavel.translate.ClipboardUtils
import com.norvavel.translate.DeleteTextHistoryClickListener
import com.norvavel.translate.MessageDialogFragment
import com.norvavel.translate.ToastUtil
import com.norvavel.translate.VoiceTranslationPopup
import com.raltevo.simple.R
import com.raltevo.simple.database.bean.TextTransHistoryBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class HistoryItemActions(
    val position: Int,
    val bean: TextTransHistoryBean,
    val activity: TextTranslationHistoryActivity,
) : VoiceTranslationPopup.Listener {

    /**
     * Nothing is deleted here; removal depends on the user confirming through the listener set as
     * the dialog's positive action.
     */
    override fun onPrimaryClick() {
        val dialog = MessageDialogFragment()
        dialog.setMessage(activity.getString(R.string.delete_dialog_content))
        dialog.positiveClickListener = DeleteTextHistoryClickListener(position, bean, activity)
        dialog.showIn(activity)
    }

    override fun onSecondaryClick() {
        val context = AppContextHolder.getContext()
        ClipboardUtils.copyText(context, bean.dstContent)
        ToastUtil.showToastResourceOffset(R.string.tips_copy_dst_text)
    }

    // Deletes the entry from the database and the list, and shows the empty state when nothing is left.
    class DeleteHistoryLambda(
        private val position: Int,
        private val activity: TextTranslationHistoryActivity,
        private val bean: TextTransHistoryBean,
        completion: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * The coroutine scope is ignored; the work runs synchronously in the plain invoke below,
         * on whatever thread the caller's coroutine uses.
         */
        override suspend fun invoke(scope: CoroutineScope) = invoke()

        fun invoke() {
            // Clears the selection first when the removed row is the selected one, so the
            // selection never points at a deleted entry.
            if (position == activity.getSelection().getPos()) {
                activity.clearCurrentSelection()
            }
            activity.getDao().value.delete(bean)
            val adapter = activity.adapter
            // Guards against a stale position: for example, position 3 with only 3 items (indices
            // 0–2) is skipped instead of throwing, while the database delete above has already
            // happened.
            if (adapter != null && position >= 0 && adapter.items.size > position) {
                adapter.items.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
            // A missing adapter counts as zero items, so the empty state is shown in that case
            // too.
            val count = activity.adapter?.itemCount ?: 0
            if (count == 0) {
                TextTranslationHistoryActivity.showEmptyState(activity)
            }
        }
    }
}
