/*
 * Holds a text translation history DAO that is fetched from the app database on first access.
 */
package com.norvavel.translate

import com.raltevo.simple.MyApplication
import com.raltevo.simple.database.AppDatabase

object HistoryDaoHolder {
    // 懒加载文本翻译历史 DAO
    val historyDaoLazy = lazy {
        val context = MyApplication.instance
        AppDatabase.getDatabase(context).textTransHistoryDao()
    }
}
