/*
 * Click listener that requires login before running a collect-and-history action for the result
 * activity.
 */
package com.norvavel.translate

import android.view.View

import com.raltevo.simple.module.result.CollectAndHistoryResultActivity

class HistoryClickHandler(private val activity: CollectAndHistoryResultActivity) : (View) -> Unit {

    override fun invoke(v: View) {
        // When selectedIndex is -1, the stored history entry supplies the content and code;
        // otherwise both are passed as null.
        val body = if (TranslationSelection.selectedIndex == -1) TranslationSelection.selectedHistory?.dstContent else null
        val dstCode = if (TranslationSelection.selectedIndex == -1) TranslationSelection.selectedHistory?.dstCode else null
        UserManager2.requireLogin(activity, "历史记录",
            CollectHistoryAction(activity, body, dstCode)
        )
    }
}
