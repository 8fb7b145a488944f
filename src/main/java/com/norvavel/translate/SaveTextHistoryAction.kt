/*
 * Saves one text translation to the history database, taking the language codes from the view
 * model and the texts from the bean.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.TextTranslatorBean
import com.raltevo.simple.database.bean.TextTransHistoryBean

class SaveTextHistoryAction(
    private val viewModel: TextTranslationViewModel,
    private val bean: TextTranslatorBean
) {

    suspend operator fun invoke(scope: CoroutineScopeHolder) {
        // runCatching swallows any exception from reading the values or inserting, so invoke does
        // not throw and a failed save is simply skipped.
        runCatching {
            val sourceLanguageCode = viewModel.sourceLanguageCode
            val sourceText = bean.sourceContent
            val targetLanguageCode = viewModel.targetLanguageCode
            val targetText = bean.targetContent
            // Only the language codes are checked; blank source or target text is still saved.
            if (sourceLanguageCode.isNotBlank() && targetLanguageCode.isNotBlank()) {
                // Keeps at most 100 history entries
                AppDatabaseHolder.textTransHistoryDao.insertWithLimit(
                    TextTransHistoryBean(
                        sourceLanguageCode,
                        targetLanguageCode,
                        sourceText,
                        targetText
                    ),
                    100
                )
            }
        }.onFailure {
            it.message
        }
    }
}
