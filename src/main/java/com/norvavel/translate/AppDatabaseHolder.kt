/*
 * Opens the database from AppContextHolder.context on first use, so touching any DAO before the
 * application is set throws IllegalStateException. Each lazy uses Kotlin's default synchronized
 * mode, so only one thread builds each value.
 */
package com.norvavel.translate

import com.raltevo.simple.database.AppDatabase
import com.raltevo.simple.database.bean.ITransHistoryBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The app's database and its history DAOs, each opened on first use. allHistoryFlow merges the
 * text, voice, camera, simultaneous and document histories, newest first.
 */
object AppDatabaseHolder {
    val databaseLazy: Lazy<AppDatabase> = lazy { AppDatabase.getDatabase(AppContextHolder.context) }

    val instance: AppDatabase
        get() = databaseLazy.value

    val textTransHistoryDaoLazy = lazy { instance.textTransHistoryDao() }
    val voiceTransDaoLazy = lazy { instance.voiceTransDao() }
    val cameraTransDaoLazy = lazy { instance.cameraTransDao() }
    val simultaneousTransDaoLazy = lazy { instance.simultaneousTransDao() }
    val documentTransHistoryDaoLazy = lazy { instance.documentTransHistoryDao() }

    val textTransHistoryDao get() = textTransHistoryDaoLazy.value
    val voiceTransDao get() = voiceTransDaoLazy.value
    val cameraTransDao get() = cameraTransDaoLazy.value
    val simultaneousTransDao get() = simultaneousTransDaoLazy.value
    val documentTransHistoryDao get() = documentTransHistoryDaoLazy.value

    /**
     * Each read builds a new combined flow. combine emits only after all five DAO flows have
     * emitted once, and then again on any later change.
     */
    val allHistoryFlow: Flow<List<ITransHistoryBean>>
        get() = combine(
            textTransHistoryDao.getAllFlow(),
            voiceTransDao.getAllFlow(),
            cameraTransDao.getAllFlow(),
            simultaneousTransDao.getAllFlow(),
            documentTransHistoryDao.getAllFlow(),
        ) { text, voice, camera, simul, document ->
            val all: List<ITransHistoryBean> = text + voice + camera + simul + document
            // A null timestamp counts as 0, so it sorts after any positive one. The stable sort
            // keeps ties in text, voice, camera, simultaneous, document order.
            all.sortedByDescending { it.timestamp ?: 0L }
        }
}
