package com.norvavel.translate

import com.raltevo.simple.bean.Language
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A subtitle language picked where an on-device model is offered: the model pair is downloaded
 * (DOWNLOADING, then DOWNLOADED or NOT_DOWNLOAD on eventChannel, as DownloadStateCollector does),
 * then the language is set as source or target.
 */
suspend fun LanguageChecks.updateLanguage(language: Language, isSource: Boolean) {
    eventChannel.emit(TranslationModelManager.ModelStatus.DOWNLOADING)
    val other = if (isSource) targetLanguageLiveData.value else sourceLanguageLiveData.value
    val success = TranslationModelManager.downloadModels(listOfNotNull(language.language, other?.language))
    eventChannel.emit(
        if (success) TranslationModelManager.ModelStatus.DOWNLOADED else TranslationModelManager.ModelStatus.NOT_DOWNLOAD
    )
    if (isSource) setSourceLanguage(language) else setTargetLanguage(language)
}

/** The coroutine body SubtitleLanguageSelectAction launches: updateLanguage for the picked language. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LanguageDownloadFlowCollector(
    viewModel: LanguageChecks,
    language: Language,
    isSource: Boolean,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { viewModel.updateLanguage(language, isSource) }
