package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Launched by HomeTextTranslationFragment beside its UI event collector (the class was missing).
 * It keeps the home page's recent-history list filled: HistoryFlow hands on the first five entries
 * of all history, and each emission replaces the list.
 */
class SoftKeyboardCollector(private val fragment: HomeTextTranslationFragment) {
    suspend fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            HistoryFlow(AppDatabaseHolder.allHistoryFlow).collect { list ->
                (fragment.binding?.historyList?.adapter as? TransHistoryAdapter)?.submitList(list)
            }
        }
    }
}
