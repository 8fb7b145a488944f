/*
 * Sends one text translation through the view model's inputBuffer and routes the outcome to one of
 * two nested handlers. send builds request params from the view model's current language codes and
 * the given text. On success, the handler counts free usage for non-VIP users, saves history in
 * the view model scope and updates view-model state. It then emits a fixed sequence of UI events
 * and reports analytics and API usage. On failure, the handler reports the error code and message,
 * then passes the code to VipHelper.checkAndNavigate.
 */
package com.norvavel.translate

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.raltevo.simple.bean.TextTranslatorBean
import com.raltevo.simple.bean.TextTranslatorRequestParams
import kotlinx.coroutines.launch

class TextTranslateRequest(
    private val viewModel: TextTranslationViewModel,
    private val text: String
) {

    suspend fun send() {
        // A source code of "-1" is sent as an empty string; any other code is sent unchanged.
        val srcCode =
            if (viewModel.sourceLanguageCode == "-1") {
                ""
            } else {
                viewModel.sourceLanguageCode
            }
        val params = TextTranslatorRequestParams(
            sourceCode = srcCode,
            targetCode = viewModel.targetLanguageCode,
            content = text
        )
        val onSuccess = TranslateSuccessHandler(viewModel)
        val onError = TranslateFailureHandler(viewModel, text)
        viewModel.inputBuffer.translate(
            params,
            onSuccess,
            onFailure = onError,
        )
    }

    private class TranslateSuccessHandler(
        private val viewModel: TextTranslationViewModel,
    ) : (TextTranslatorBean) -> Unit {

        override fun invoke(it: TextTranslatorBean) {
            // The language names are read once here for the analytics bundle and the tracking
            // call.
            val sourceLanguageName = viewModel.sourceLanguageName
            val targetLanguageName = viewModel.targetLanguageName
            val targetContent = it.targetContent
            // The free-use counter goes up only when the user is not VIP.
            if (!LoginHelper.instance.isVip()) {
                TextLanguageManager.instance.incrementFreeUsedCount()
            }
            // History is saved in its own coroutine, so the rest of this handler does not wait for
            // it and the save may finish after the events below.
            viewModel.viewModelScope.launch {
                SaveTextHistoryAction(viewModel, it).invoke(this)
            }
            viewModel.isVoiceMode = false
            // The source text stored is the one returned in the bean, not the text originally
            // sent.
            viewModel.currentText = it.sourceContent
            viewModel.cachedResult = targetContent
            // tryEmit does not suspend, which lets this non-suspending callback emit each UI event
            // directly and in this order.
            viewModel.uiEvents.tryEmit(UiEvent.ShowLoadingEvent(false))
            viewModel.uiEvents.tryEmit(UiEvent.ShowTopSettingEvent(true))
            viewModel.uiEvents.tryEmit(
                UiEvent.ShowButtonTranslatorEvent(
                    false,
                    false,
                    false
                )
            )
            viewModel.uiEvents.tryEmit(UiEvent.ChangeInputFocusEvent(false))
            viewModel.uiEvents.tryEmit(
                UiEvent.UpdateInputAreaStatusUIEvent(
                    true,
                    viewModel.sourceLanguageName,
                    viewModel.sourceLanguageCode
                )
            )
            viewModel.uiEvents.tryEmit(
                UiEvent.ShowTranslatorResultEvent(
                    true,
                    viewModel.sourceLanguageName,
                    it.sourceContent,
                    viewModel.targetLanguageName,
                    viewModel.targetLanguageCode,
                    it.targetContent
                )
            )
            // Visibility comes from SpeechAvailability.isNotPro(), not from LoginHelper's isVip().
            viewModel.uiEvents.tryEmit(
                UiEvent.ShowVipEntryEvent(
                    false,
                    SpeechAvailability.isNotPro()
                )
            )
            viewModel.uiEvents.tryEmit(UiEvent.ShowFunctionAreaLayoutEvent(false))
            val eventData = Bundle().apply {
                putString("source_language", sourceLanguageName)
                putString("target_language", targetLanguageName)
            }
            AnalyticsHelper.reportEventWithBundle(
                AppContextHolder.context,
                "text_translation_success",
                eventData
            )
            // The success record has an empty reason and carries both the source and translated
            // content.
            EventTracker.trackTextTranslation(
                success = true,
                reason = "",
                sourceLanguage = sourceLanguageName,
                targetLanguage = targetLanguageName,
                sourceContent = it.sourceContent,
                targetContent = it.targetContent
            )
            // Usage is reported per source character.
            EventTracker.reportApiUsage(
                function = EventTracker.UsageEvent.TEXT,
                api = EventTracker.TranslateApi.YOUDAO_TEXT,
                billingType = EventTracker.BillingType.CHAR,
                charCount = EventTracker.safeLength(it.sourceContent)
            )
        }
    }

    private class TranslateFailureHandler(
        private val viewModel: TextTranslationViewModel,
        private val text: String,
    ) : (Int, String) -> Unit {

        /**
         * This runs when the translation fails, with the error code and message reported by
         * inputBuffer.
         */
        override fun invoke(code: Int, msg: String) {
            val sourceLanguageName = viewModel.sourceLanguageName
            val targetLanguageName = viewModel.targetLanguageName
            val eventData = Bundle().apply {
                putString("source_language", sourceLanguageName)
                putString("target_language", targetLanguageName)
                putString("message", msg)
            }
            AnalyticsHelper.reportEventWithBundle(
                AppContextHolder.context,
                "text_translation_failure",
                eventData
            )
            // The reason joins code and message with a dash; code 401 with message "denied" gives
            // "401-denied". The source content is the request text, because no bean is returned on
            // failure.
            EventTracker.trackTextTranslation(
                success = false,
                reason = "$code-$msg",
                sourceLanguage = viewModel.sourceLanguageName,
                targetLanguage = viewModel.targetLanguageName,
                sourceContent = text,
                targetContent = ""
            )
            // The error code decides what VipHelper does; a ClearHistoryHandler built on the view
            // model is passed in as onFunction.
            VipHelper.checkAndNavigate(
                context = viewModel.app,
                source = "text_translator",
                retCode = code,
                onFunction = ClearHistoryHandler(viewModel),
            )
        }

    }

}
