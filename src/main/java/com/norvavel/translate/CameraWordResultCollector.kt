package com.norvavel.translate

import com.raltevo.simple.database.bean.CameraTransBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives each camera word outcome. A failure is logged, recorded in analytics and shown as the
 * not-found prompt. A success is recorded in analytics and billed when it does not come from the
 * dictionary. It then shows the result with the release-to-lock prompt, is stored as JSON in the
 * camera history, and for non-VIP users uses up one free translation. A null outcome is ignored.
 */
class CameraWordResultCollector(private val viewModel: ModeStateViewModel) :
    FlowCollector<WordTranslationOutcome?> {

    override suspend fun emit(outcome: WordTranslationOutcome?) {
        when (outcome) {
            is WordTranslationOutcome.Failure -> {
                AppLogger.d("CameraWordTranslationViewModel", "translation failed: ${outcome.message}")
                // Records a failed attempt with the error message, fixed label strings and empty
                // text fields.
                TranslationAnalytics.trackCameraTranslation(
                    false,
                    outcome.message,
                    "\u76f8\u673a\u7ffb\u8bd1",
                    "\u82f1\u8bed",
                    "\u4e2d\u6587",
                    "",
                    ""
                )
                viewModel.updateState {
                    copy(prompt = WordTranslationPrompt.NOT_FOUND)
                }
            }

            is WordTranslationOutcome.Success -> {
                AppLogger.d("CameraWordTranslationViewModel", "translation result: ${outcome.translationResult}")
                val result = outcome.translationResult
                // Records a success with the same fixed labels plus the source text and its
                // translation.
                TranslationAnalytics.trackCameraTranslation(
                    true,
                    "",
                    "\u76f8\u673a\u7ffb\u8bd1",
                    "\u82f1\u8bed",
                    "\u4e2d\u6587",
                    result.text,
                    result.translation
                )
                // Only results not taken from the dictionary are reported as character-billed API
                // usage, counted on the source text length.
                if (!result.fromDictionary) {
                    TranslationAnalytics.reportApiUsage(
                        function = EventTracker.UsageEvent.CAMERA,
                        api = EventTracker.TranslateApi.YOUDAO_TEXT,
                        billingType = EventTracker.BillingType.CHAR,
                        charCount = TranslationAnalytics.safeLength(result.text)
                    )
                }
                viewModel.updateState {
                    copy(
                        translationResult = result,
                        prompt = WordTranslationPrompt.RELEASE_TO_LOCK
                    )
                }
                // The history row has id 0 and the fixed language codes "en" and "zh", and is
                // inserted with a limit of 100 passed to insertWithLimit.
                val appDatabase = AppDatabaseHolder.instance
                val jsonString = JsonUtils.bean2Json(result)
                appDatabase.cameraTransDao()
                    .insertWithLimit(
                        CameraTransBean(0, "en", "zh", 1, jsonString), 100
                    )
                // For non-VIP users this increments the free-use counter, then emits the remaining
                // count on the view model's events.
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
