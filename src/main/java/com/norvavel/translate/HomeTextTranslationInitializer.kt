/*
 * Sets up the text-translation screen's languages in a suspend call. On first run it stores one
 * default history entry and marks a pref so the entry is not added again. It then reads the saved
 * source and target languages and their recent-history lists. If the language manager already
 * holds a list, the view model is set up from it and nothing is persisted. Otherwise the view
 * model's fetcher is asked for the list, and both the success and error callbacks end by
 * persisting the saved languages and histories.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.database.bean.TextTransHistoryBean

class HomeTextTranslationInitializer(val viewModel: TextTranslationViewModel) {

    suspend fun initialize() {
        val hadAddDefaultHistory = AppPrefsHolder.getInstance().getBoolean("had_add_default_history", false)
        // The flag is written only after the insert, so if the insert throws, the flag stays false
        // and the default entry is tried again next time.
        if (!hadAddDefaultHistory) {
            val textTransHistoryBean = TextTransHistoryBean("zh", "en", AppContextHolder3.getString(R.string.voice_default_result1), AppContextHolder3.getString(R.string.voice_default_result2))
            AppDatabaseHolder.textTransHistoryDaoLazy.value.insertWithLimit(textTransHistoryBean, 100)
            AppPrefsHolder.getInstance().putBoolean("had_add_default_history", true)
        }
        val languages = LanguageManager.getInstance().languages
        val sourceHistory = ArrayList<Language>()
        val sourceHistoryFromSp = TextLanguageManager.instance.getSourceRecentHistoryListFromSp()
        sourceHistory.addAll(sourceHistoryFromSp)
        sourceHistory.toString()
        val targetHistory = ArrayList<Language>()

        val targetHistoryFromSp = TextLanguageManager.instance.getTargetRecentHistoryListFromSp()
        targetHistory.addAll(targetHistoryFromSp)
        targetHistory.toString()
        val sourceLanguage = TextLanguageManager.instance.getSourceLanguage()
        val targetLanguage = TextLanguageManager.instance.getTargetLanguage()
        val currentSystemLocal = SystemLanguage.getLocale()

        currentSystemLocal.language
        currentSystemLocal.displayLanguage
        currentSystemLocal.displayName
        val currentSystemLang = SystemLanguage.getSystemLanguageCode()
        val languageNotEmpty = languages.isNotEmpty()

        if (languageNotEmpty) {
            viewModel.initLanguages(
                currentSystemLocal,
                languages,
                targetLanguage,
                sourceLanguage
            )
            // The early return means the persist step runs only on the fetch path.
            return
        } else {
            val fetcher: LanguageListFetcher = viewModel.resultCache
            val callback = object : LanguageListFetcher.Callback2 {
                // With no API, nothing is set, emitted or persisted.
                override fun onNoApi() { }

                override fun onSuccess(list: List<Language>) {
                    viewModel.initLanguages(
                        currentSystemLocal,
                        list,
                        targetLanguage,
                        sourceLanguage
                    )
                    val targetCode = viewModel.targetLanguageCode
                    val sourceCode = viewModel.sourceLanguageCode
                    viewModel.persistLanguages(
                        targetLanguage,
                        sourceLanguage,
                        targetHistory,
                        sourceHistory
                    )
                }

                override fun onError() {
                    val language = currentSystemLocal.language
                    val str = language.lowercase()
                    val isLanguageSupported = LanguageManager.getInstance().isLanguageSupported(str)
                    val uiEvents = viewModel.uiEvents
                    // A supported system language makes missing saved languages fall back to
                    // English as source and the system language as target. Otherwise the fallbacks
                    // are the auto label with an empty code as source and English as target.
                    // Example: locale language "FR" becomes "fr"; if supported and no target is
                    // saved, the target code becomes "fr".
                    if (isLanguageSupported) {
                        viewModel.sourceLanguageCode = sourceLanguage?.language ?: "en"
                        viewModel.sourceLanguageName =
                            sourceLanguage?.name ?: AppContextHolder3.getString(R.string.common_en)
                        viewModel.targetLanguageCode =
                            targetLanguage?.language ?: language.lowercase()
                        val targetName =
                            targetLanguage?.name ?: AppContextHolder3.getString(R.string.ts_main_chinese)
                        viewModel.targetLanguageName = targetName
                        uiEvents.tryEmit(UiEvent.ShowLanguageEvent(targetName,
                            viewModel.sourceLanguageName))
                    } else {
                        viewModel.sourceLanguageCode = sourceLanguage?.language ?: ""
                        viewModel.sourceLanguageName = sourceLanguage?.name
                            ?: AppContextHolder3.getString(R.string.common_auto)
                        viewModel.targetLanguageCode = targetLanguage?.language ?: "en"
                        val str = targetLanguage?.name ?: AppContextHolder3.getString(R.string.common_en)
                        viewModel.targetLanguageName = str
                        uiEvents.tryEmit(UiEvent.ShowLanguageEvent(str,
                            viewModel.sourceLanguageName))
                    }
                    viewModel.persistLanguages(
                        targetLanguage,
                        sourceLanguage,
                        targetHistory,
                        sourceHistory
                    )
                }
            }
            // The callbacks capture the values read above, so they use the languages and histories
            // as they stood when initialize ran, not any later change.
            fetcher.fetchLanguages(currentSystemLang, callback)
        }

    }
}
