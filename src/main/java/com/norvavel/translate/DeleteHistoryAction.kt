/*
 * When the delete confirmation is accepted, this removes the history item from the activity's
 * adapter and hides the content area once no items remain. It then deletes the same bean from the
 * database. All of this runs in one coroutine on the activity's lifecycle scope.
 */
package com.norvavel.translate

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.database.AppDatabase
import com.raltevo.simple.database.bean.DocumentTransHistoryBean
import com.raltevo.simple.module.document.DocumentTransActivity
import kotlinx.coroutines.launch

/**
 * 删除历史记录确认弹窗回调
 *
 * @param position 列表中的位置
 * @param bean 历史bean
 */
class DeleteHistoryAction(
    private val activity: DocumentTransActivity,
    private val position: Int,
    private val bean: DocumentTransHistoryBean
) : DocumentPopupWindow.ConfirmListener {
    override fun onConfirm() {
        activity.lifecycleScope.launch {
            //删除列表中的item
            activity.historyAdapter?.let {
                it.items.removeAt(position)
                it.notifyItemRemoved(position)
                // The rows after the removed one changed position, so they are rebound. For
                // example, with 5 items and position 1, itemCount becomes 4 and rows 1 to 3
                // refresh.
                it.notifyItemRangeChanged(position, it.itemCount - position)
            }

            if ((activity.historyAdapter?.items?.size ?: 0) == 0) {
                activity.binding?.contentLayout?.visibility = View.GONE
            }

            //删除数据库中的内容
            AppDatabase.getDatabase(AppContextHolder.context).documentTransHistoryDao().delete(bean)
        }
    }
}
