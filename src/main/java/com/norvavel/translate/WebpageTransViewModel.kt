/*
 * Holds the state of the webpage translation screen as state flows and builds the parameters for
 * WebpageCreator. Both language flows start from saved preferences. Collectors launched in init
 * copy each emitted language into webpageParams, so the lazy params are created as soon as those
 * coroutines first run.
 */
package com.norvavel.translate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.raltevo.simple.bean.WebpageCreator
import com.raltevo.simple.bean.WebpageParam

class WebpageTransViewModel : ViewModel() {

    val urlState = StateFlowFactory.create("")

    val loadingState = StateFlowFactory.create(false)

    val sourceLanguage = StateFlowFactory.create(AppPrefs.prefs.getString("key_source_language", "en"))

    val targetLanguage = StateFlowFactory.create(AppPrefs.prefs.getString("key_target_language", "zh-CHS"))

    var pendingReload = false
    var autoSaveEnabled = false

    /**
     * Built once, with the token and the languages current at first access. Later language changes
     * reach it only through the collectors.
     */
    val webpageParams: WebpageParam by lazy {
        val token = TokenUtils.getToken(AppContextHolder.context)
        val sourceLang = sourceLanguage.value
        val targetLang = targetLanguage.value
        WebpageParam(sourceLang, targetLang, token, token, "1.5.1", "com.norvavel.translate")
    }

    val webpageCreator by lazy {
        // The params are serialized to JSON once, when the creator is first used.
        WebpageCreator(JsonUtils.toJson(webpageParams)).apply {
            onFirstTranslateSuccess = LanguagePairUpdater(this@WebpageTransViewModel)
        }
    }

    init {
        // Keep the translation parameters in sync with the selected languages
        AppCoroutineUtils.launchCoroutine(viewModelScope) {
            sourceLanguage.collect(SourceLangCollector(this@WebpageTransViewModel))
        }
        AppCoroutineUtils.launchCoroutine(viewModelScope) {
            targetLanguage.collect(TargetLangCollector(this@WebpageTransViewModel))
        }
    }

    fun setUrl(newUrl: String) {
        urlState.value = newUrl
    }

    /** Stores the page now shown in the webpage history (newest first, one entry per URL). */
    fun saveTransHistory() {
        // Runs on the IO dispatcher, so the caller is not blocked.
        viewModelScope.launch(AppDispatchers.io) { SaveHistoryCoroutine(this@WebpageTransViewModel)() }
    }

    class SourceLangCollector(val viewModel: WebpageTransViewModel) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            viewModel.webpageParams.langFrom = value
        }
    }

    class TargetLangCollector(val viewModel: WebpageTransViewModel) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            viewModel.webpageParams.langTo = value
        }
    }
}
