/*
 * Adds one document translation history entry. The list on screen gets the entry first and shows
 * progress, and then InsertHistoryTask, launched on the default registry, writes it through the
 * DAO.
 */
package com.norvavel.translate

import android.view.View
import kotlinx.coroutines.CoroutineScope
import com.raltevo.simple.database.bean.DocumentTransHistoryBean
import com.raltevo.simple.database.dao.DocumentTransHistoryDao
import com.raltevo.simple.module.document.DocumentTransActivity

class DocumentHistoryInsertAction(
    private val activity: DocumentTransActivity,
    private val historyBean: DocumentTransHistoryBean
) : suspend (CoroutineScope) -> Unit {
    // Shows progress, prepends the new entry to the list and stores it in the background
    override suspend fun invoke(scope: CoroutineScope) {
        val a = activity

        // Show progress
        a.binding?.progressBar?.visibility = View.VISIBLE

        // Optimistic UI update
        a.historyAdapter?.apply {
            // Index 0 puts the newest entry at the top, and notifyDataSetChanged redraws the whole
            // list because only the items changed.
            items.add(0, historyBean)
            notifyDataSetChanged()
        }

        // Launch Coroutine
        AppCoroutineUtils.launchCoroutine(
            scope,
            AppDispatchers.defaultRegistry,
            0,
            InsertHistoryTask(historyBean),
            2
        )
    }

    class InsertHistoryTask(private val historyBean: DocumentTransHistoryBean) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            val dao: DocumentTransHistoryDao = AppDatabaseHolder.documentTransHistoryDaoLazy.value

            // insertWithLimit receives 100 as the cap on stored history.
            dao.insertWithLimit(historyBean, 100)
        }
    }
}
