/*
 * Emits DOWNLOADING on the event channel, downloads the models for the current source and target
 * languages, then emits DOWNLOADED or NOT_DOWNLOAD depending on the result. Both language values
 * must already be set, or `!!` throws.
 */
package com.norvavel.translate

class DownloadStateCollector(private val li: LanguageChecks) {
    suspend fun collect() {
        li.eventChannel.emit(TranslationModelManager.ModelStatus.DOWNLOADING)
        val success = TranslationModelManager.instance.downloadModels(
            listOf(
                li.sourceLanguageLiveData.value!!.language,
                li.targetLanguageLiveData.value!!.language
            )
        )
        li.eventChannel.emit(
            if (success) TranslationModelManager.ModelStatus.DOWNLOADED else TranslationModelManager.ModelStatus.NOT_DOWNLOAD
        )
    }
}
