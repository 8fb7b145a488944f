/*
 * Asks the user to confirm before a webpage history entry is deleted. The dialog's positive button
 * hands the row position and the item to WebpageHistoryDeleteListener.
 */
package com.norvavel.translate

import com.raltevo.simple.module.webpage.WebpageTransHistory
import com.raltevo.simple.module.webpage.WebpageTransHomeFragment

class DeleteHistoryConfirmHandler(
    val activity: WebpageTransHomeFragment
) : (Int, WebpageTransHistory) -> Unit {
    override fun invoke(pos: Int, item: WebpageTransHistory) {
        MessageDialogFragment().apply {
            setMessage(this@DeleteHistoryConfirmHandler.activity.getString(R.string.webpage_trans_history_delete))
            // Position and item pass through unchanged.
            positiveClickListener = WebpageHistoryDeleteListener(pos, item, this@DeleteHistoryConfirmHandler.activity)
        }.show(activity.childFragmentManager, null)
    }
}
