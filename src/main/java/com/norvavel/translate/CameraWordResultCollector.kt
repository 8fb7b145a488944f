package com.norvavel.translate

import com.raltevo.simple.database.bean.CameraTransBean
import kotlinx.coroutines.flow.FlowCollector

class CameraWordResultCollector(private val viewModel: ModeStateViewModel) :
    FlowCollector<WordTranslationOutcome?> {

    /**
     * Null outcomes and any other subtypes are ignored.
     */
    override suspend fun emit(outcome: WordTranslationOutcome?) {
        when (outcome) {
            is WordTranslationOutcome.Failure -> {
                logInfo("CameraWordTranslationViewModel", "translation failed: ${outcome.message}")
                // A failure is tracked with empty texts and its message as the result code.
                TranslationAnalytics.trackCameraTranslation(
                    isSuccess = false,
                    resultCode = outcome.message,
                    pagePath = "\u76f8\u673a\u7ffb\u8bd1",
                    sourceLanguage = "\u82f1\u8bed",
                    targetLanguage = "\u4e2d\u6587",
                    recognitionText = "",
                    translatedText = ""
                )
                viewModel.updateState {
                    copy(prompt = WordTranslationPrompt.NOT_FOUND)
                }
            }

            is WordTranslationOutcome.Success -> {
                logInfo("CameraWordTranslationViewModel", "translation result: ${outcome.translationResult}")
                val result = outcome.translationResult
                TranslationAnalytics.trackCameraTranslation(
                    isSuccess = true,
                    resultCode = "",
                    pagePath = "\u76f8\u673a\u7ffb\u8bd1",
                    sourceLanguage = "\u82f1\u8bed",
                    targetLanguage = "\u4e2d\u6587",
                    recognitionText = result.text,
                    translatedText = result.translation
                )
                // Dictionary hits are not reported; API usage is counted by the length of the
                // source text.
                if (!result.fromDictionary) {
                    TranslationAnalytics.reportApiUsage(
                        event = TranslationAnalytics.UsageEvent.CAMERA,
                        api = TranslationAnalytics.TranslateApi.YOUDAO_TEXT,
                        billing = TranslationAnalytics.BillingType.CHAR,
                        billingUnit = TranslationAnalytics.safeLength(result.text)
                    )
                }
                // State is updated before the database write, so the result is shown first.
                viewModel.updateState {
                    copy(
                        translationResult = result,
                        prompt = WordTranslationPrompt.RELEASE_TO_LOCK
                    )
                }
                val appDatabase = AppDatabaseHolder.instance
                val jsonString = JsonUtils.bean2Json(result)
                // Saves the result as JSON, passing 100 as the limit argument.
                appDatabase.cameraTransDao()
                    .insertWithLimit(
                        CameraTransBean(
                            sourceLanguage = "en",
                            targetLanguage = "zh",
                            type = 1,
                            content = jsonString
                        ), 100
                    )
                // The count is incremented before the remaining count is read, so the emitted
                // value already includes this use.
                if (!LoginHelper.isVip()) {
                    val manager = TextLanguageManager.getInstance()
                    manager.incrementFreeUsedCount()
                    val remainingCount = manager.getRemainingFreeCount()
                    viewModel.events.emit(remainingCount)
                }
            }

            else -> {}
        }
    }
}
