package com.norvavel.translate

import androidx.lifecycle.ViewModel
import com.raltevo.simple.database.AppDatabase
import com.raltevo.simple.database.bean.TextTransHistoryBean
import kotlinx.coroutines.flow.MutableStateFlow

class HistoryViewModel : ViewModel() {

    /**
     * Lazy, so the database is opened only on first DAO access, using the application context.
     */
    val historyDao = lazy { AppDatabase.getDatabase(AppContextHolder.getContext()).textTransHistoryDao() }

    private val collectDao by lazy { AppDatabase.getDatabase(AppContextHolder.getContext()).textTransCollectDao() }

    val stateFlow = MutableStateFlow<List<TextTransHistoryBean>?>(null)

    /** stateFlow under the names the page loaders read it by. */
    val _stateFlow get() = stateFlow
    val historyPages get() = stateFlow

    private val eventFlow = MutableStateFlow<Any?>(null)

    var state: Int = 1

    /** The page last loaded (state), under the page loaders' names. */
    var _state by ::state
    var page by ::state
}
