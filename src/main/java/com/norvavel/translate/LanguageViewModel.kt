/*
 * Holds the source and target translation languages as state flows seeded from preferences
 * (defaults en and zh-CHS), plus a list loaded on the IO dispatcher. Each setter validates the
 * code, writes it to its flow and to preferences, and first swaps the other side when that side
 * already holds the new code, so a setter call never leaves both sides equal.
 */
package com.norvavel.translate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.simple.module.webpage.WebpageTransHistory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LanguageViewModel : ViewModel() {
    val languages = StateFlowFactory.create(emptyList<WebpageTransHistory>())
    val sourceLanguage: MutableStateFlow<String>
    val targetLanguage: MutableStateFlow<String>

    init {
        val sourceLang = AppPrefs.instance.getString("key_source_language", "en")
        sourceLanguage = StateFlowFactory.create(sourceLang)

        val targetLang = AppPrefs.instance.getString("key_target_language", "zh-CHS")
        targetLanguage = StateFlowFactory.create(targetLang)
    }

    /**
     * Example: source en, target fr; setTargetLanguage("en") moves fr to source, then sets target
     * to en.
     */
    fun setTargetLanguage(code: String) {
        // Unknown codes throw before any flow or preference changes.
        if (!LanguageCodes.languagesByCode.containsKey(code)) {
            throw IllegalArgumentException("lang code is not defined!")
        }
        sourceLanguage.apply {
            if (code == value) {
                value = targetLanguage.value
                AppPrefs.instance.putString("key_source_language", value)
            }
        }
        targetLanguage.value = code
        AppPrefs.instance.putString("key_target_language", code)
    }

    fun setSourceLanguage(code: String) {
        if (!LanguageCodes.languagesByCode.containsKey(code)) {
            throw IllegalArgumentException("lang code is not defined!")
        }
        targetLanguage.apply {
            if (code == value) {
                value = sourceLanguage.value
                AppPrefs.instance.putString("key_target_language", value)
            }
        }
        sourceLanguage.value = code
        AppPrefs.instance.putString("key_source_language", code)
    }

    fun loadLanguages() {
        viewModelScope.launch {
            // The list is replaced only when the IO work completes; the job is cancelled with the
            // ViewModel's scope.
            languages.value = withContext(AppDispatchers.ioDispatcher, ServiceFetchSuspendLambda(null))
        }
    }
}
