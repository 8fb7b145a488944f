package com.norvavel.translate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.simple.database.AppDatabase
import com.raltevo.simple.database.bean.DocumentTransHistoryBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Document Translation History ViewModel for managing document translation history data
 */
class DocumentTransHistoryViewModel : ViewModel() {

    /**
     * The DAO is created only on first access to value, using the app-wide context.
     */
    val historyDaoLazy = lazy {
        AppDatabase.getDatabase(AppContextHolder.getContext()).documentTransHistoryDao()
    }
    val historyDao get() = historyDaoLazy.value
    val historyFlow = MutableStateFlow<List<DocumentTransHistoryBean>?>(null)
    /**
     * Page numbering starts at 1.
     */
    var pageNumber = 1

    /** Loads the first page of the history; a short page turns the refresh layout's load-more off. */
    fun load(refreshLayout: HistoryCallback?) {
        viewModelScope.launch(AppDispatchers.io) { DocumentHistoryFirstPageLoader(this@DocumentTransHistoryViewModel, refreshLayout).load() }
    }
}
