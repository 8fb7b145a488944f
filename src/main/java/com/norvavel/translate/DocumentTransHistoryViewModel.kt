package com.norvavel.translate

import androidx.lifecycle.ViewModel
import com.raltevo.simple.database.AppDatabase
import kotlinx.coroutines.flow.MutableStateFlow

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
    val historyFlow = MutableStateFlow<Any?>(null)
    /**
     * Page numbering starts at 1.
     */
    var pageNumber = 1

}
