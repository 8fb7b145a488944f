package com.norvavel.translate

import com.raltevo.simple.bean.Language

/**
 * The language is applied only after its model download succeeds; on failure the selection stays
 * unchanged and NOT_DOWNLOAD is emitted.
 */
suspend fun LanguageChecks.collectLanguageDownload(
    it: Language,
    isSource: Boolean,
) {
    modelStatusFlow.emit(TranslationModelManager.ModelStatus.DOWNLOADING)
    val result = TranslationModelManager.instance.downloadModels(listOf(it.language))
    val modelStatus =
        if (result) {
            if (isSource) {
                setSourceLanguage(it)
            } else {
                setTargetLanguage(it)
            }
            TranslationModelManager.ModelStatus.DOWNLOADED
        } else {
            TranslationModelManager.ModelStatus.NOT_DOWNLOAD
        }
    modelStatusFlow.emit(modelStatus)
}
