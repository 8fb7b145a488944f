/*
 * Clears the activity's text-translation DAO, shows an empty list in its adapter, then asks the
 * activity to refresh.
 */
package com.norvavel.translate

import com.raltevo.simple.database.bean.TextTransHistoryBean
import com.raltevo.simple.module.history.TextTranslationHistoryActivity

class ClearTextHistoryCoroutine(val activity: TextTranslationHistoryActivity) {
  suspend fun invoke() {
    activity.mTextTransDao.value.clear()
    // This step is skipped when mAdapter is null.
    activity.mAdapter?.submitList(emptyList<TextTransHistoryBean>())
    TextTranslationHistoryActivity.refresh(activity)
  }
}
