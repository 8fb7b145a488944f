/*
 * Builds the list of selectable languages for a picker and publishes it through languageListFlow.
 * loadLanguages chooses a source by the fromPage key. Fixed or cached lists are copied and
 * published at once. Any other key falls back to the languages held by LanguageManager, fetching
 * them first when that cache is empty. Fetch results arrive through a callback that records the
 * load state and launches LanguageListUpdater in viewModelScope with the list, so that work is
 * tied to this ViewModel's lifetime.
 */
package com.norvavel.translate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.simple.bean.Language
import com.raltevo.simple.dialog.language.SearchData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Locale

class LanguageChoiceViewModel : ViewModel() {

    val languageListFlow = MutableStateFlow<List<Language>?>(null)
    /**
     * Only the remote-fetch callback writes this; the direct-list branches of loadLanguages leave
     * it untouched.
     */
    val loadStateFlow = MutableStateFlow<Int?>(null)

    // LOAD_STATE_IDEL = null
    // LOAD_STATE_SUCCESS = 0
    // LOAD_STATE_ERROR = -1

    val pendingFlow = MutableStateFlow<SearchData?>(null)

    /** The search state under the name the dialog's collector reads, and the list it restores. */
    val searchFlow: MutableStateFlow<SearchData?> get() = pendingFlow
    /**
     * Both aliases return the same flow instances, so a value set under either name is seen
     * through both.
     */
    val languages: MutableStateFlow<List<Language>?> get() = languageListFlow

    /** The picked row of the dialog's history list (-1: none). */
    val selectedIndex = MutableStateFlow<Int?>(null)
    val languageRepository: LanguageListFetcher =
        LanguageListFetcher()
    var loadJob: Job? = null

    fun loadLanguages(fromPage: String) {
        when (fromPage) {
            "from_page_webpage" -> {
                val languages = LanguageManager.getInstance().languages
                val tempList = ArrayList<Language>()
                for (language in languages) {
                    // Each entry goes through copyLanguage, so the published list holds new
                    // Language objects rather than the source instances.
                    tempList.add(copyLanguage(language))
                }
                languageListFlow.value = tempList
                return
            }
            "from_page_document" -> {
                val languages = LanguageFactory.documentLanguages
                val tempList = ArrayList<Language>()
                for (language in languages) {
                    tempList.add(copyLanguage(language))
                }
                languageListFlow.value = tempList
                return
            }
            "from_page_sim_voice" -> {
                val languages = LanguageFactory.supportedLanguages
                val tempList = ArrayList<Language>()
                for (language in languages) {
                    tempList.add(copyLanguage(language))
                }
                languageListFlow.value = tempList
                return
            }
            "from_page_headset_page_mode_free", "from_page_headset_page" -> {
                val tempList = ArrayList<Language>()
                for (language in LanguageCodeMap.sortedLanguages) {
                    tempList.add(
                        Language(
                            language.language,
                            language.name,
                            language.firstPinYin,
                            language.firstEn,
                            language.fullPinYin,
                            language.icon
                        )
                    )
                }
                languageListFlow.value = tempList
                return
            }
        }
        // Only keys not matched above reach this point, because every branch of the when returns
        // after publishing its list.
        val apiLanguages = LanguageManager.getInstance().languages
        if (apiLanguages.isEmpty()) {
            viewModelScope.launch {
                // Lowercasing with Locale.ROOT keeps the code independent of the device locale's
                // casing rules.
                val systemLanguageCode =
                    SystemLanguage.getSystemLanguageCode().lowercase(Locale.ROOT)
                languageRepository.fetchLanguages(
                    systemLanguageCode,
                    LanguageFetchCallback(
                        this@LanguageChoiceViewModel,
                        fromPage
                    )
                )
            }
        } else {
            // With cached languages the fetch is skipped, so loadStateFlow keeps whatever value it
            // already had.
            viewModelScope.launch(
                block = LanguageListUpdater(
                    fromPage,
                    apiLanguages,
                    this@LanguageChoiceViewModel
                )
            )
        }
    }

    /**
     * Carries fromPage so the fetched list is processed for the same page that requested it.
     */
    private class LanguageFetchCallback(
        private val viewModel: LanguageChoiceViewModel,
        private val fromPage: String
    ) : LanguageListFetcher.Callback2 {
        override fun onSuccess(languages: List<Language>) {
            viewModel.loadStateFlow.value = 0 // Success
            viewModel.viewModelScope.launch(
                block = LanguageListUpdater(
                    fromPage,
                    languages,
                    viewModel
                )
            )
        }

        override fun onError() {
            viewModel.loadStateFlow.value = -1 // Error
        }

        /**
         * Neither flow changes here, so loadStateFlow stays at its previous value.
         */
        override fun onNoApi() {
            // No-op in this context
        }
    }

    companion object {
        @JvmStatic
        fun copyLanguage(language: Language): Language {
            return Language(
                language.language,
                language.name,
                language.firstPinYin,
                language.firstEn,
                language.fullPinYin,
                language.icon
            )
        }
    }
}
