/*
 * Handles a history popup: the primary action deletes the entry, and the secondary copies its
 * translation or sends non-VIP users to the VIP page.
 */
package com.norvavel.translate

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.database.bean.TextTransHistoryBean
import kotlinx.coroutines.launch

class TextHistoryItemHandler(
    private val view: View,
    private val bean: TextTransHistoryBean,
    private val owner: HomeTextTranslationFragment
) : VoiceTranslationPopup.Listener {

    override fun onPrimaryClick() {
        // Runs in the fragment's scope, so destroying the fragment first cancels the delete.
        owner.lifecycleScope.launch {
            HistoryDaoHolder.historyDaoLazy.value.delete(bean)
        }
    }

    override fun onSecondaryClick() {
        if (!UserManager2.isVip()) {
            VipHelper.startVipOrSubActivity(view.context, "text_translator")
            return
        }
        ClipboardUtils.copyText(view.context, bean.dstContent)
        ToastUtil.showToastResourceOffset(R.string.text_translator_copy_successful)
    }
}
