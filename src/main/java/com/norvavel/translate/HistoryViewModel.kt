package com.norvavel.translate

import androidx.lifecycle.ViewModel
import com.raltevo.simple.database.AppDatabase
import kotlinx.coroutines.flow.MutableStateFlow

class HistoryViewModel : ViewModel() {

    /**
     * Lazy, so the database is opened only on first DAO access, using the application context.
     */
    private val historyDao by lazy { AppDatabase.getDatabase(AppContextHolder.getContext()).textTransHistoryDao() }

    private val collectDao by lazy { AppDatabase.getDatabase(AppContextHolder.getContext()).textTransCollectDao() }

    val stateFlow = MutableStateFlow<ViewState?>(null)

    private val eventFlow = MutableStateFlow<Any?>(null)

    var state: Int = 1
}
