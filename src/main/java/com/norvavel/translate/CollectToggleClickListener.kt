/*
 * Toggles whether the selected history entry is saved as a collected item when a view is clicked.
 * The selection is read from TranslationSelection and written through the activity's collectDao.
 * The view's selected flag is used both to pick delete or insert and, flipped afterwards, to show
 * the new state.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.database.bean.TextTransCollectBean
import com.raltevo.simple.module.result.CollectAndHistoryResultActivity

class CollectToggleClickListener(private val activity: CollectAndHistoryResultActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val pos = TranslationSelection.selectedIndex
        // A bean is built only when TranslationSelection.selectedIndex is -1. Any other value returns here without
        // touching the DAO or the view.
        val collectBean = if (pos == -1) TextTransCollectBean(TranslationSelection.selectedHistory) else null
        if (collectBean == null) return
        if (view.isSelected) {
            if (TranslationSelection.selectedIndex == -1) {
                // A null historyId skips the delete, but the view's selected state is still
                // flipped below.
                collectBean.historyId?.let { historyId ->
                    activity.collectDao.deleteByHistoryId(historyId.toLong())
                }
            } else {
                activity.collectDao.delete(collectBean)
            }
        } else {
            val collectId = activity.collectDao.insert(collectBean)
            // The success toast appears only when insert returns an id greater than zero.
            if (collectId > 0) {
                MiscUtils.showToastResourceOffset(com.raltevo.simple.R.string.tips_collect_success)
            }
        }
        // Toggle the selected state
        view.isSelected = !view.isSelected
    }
}
