/*
 * Defines the closed set of events a view model sends its screen. Because UiEvent is sealed, a
 * when expression over it can be exhaustive, and a new subtype then has to be handled in each such
 * when.
 */
package com.norvavel.translate

import android.util.SparseArray
import com.raltevo.simple.bean.Language

/**
 * What a view model asks its screen to show: the home text-translation events
 * (HomeTextTranslationCollector) and the language list states (LanguageDialogLifecycleLauncher).
 */
sealed class UiEvent {
    class ShowToastEvent(val msg: String) : UiEvent()
    /**
     * The target language comes before the source here, while UpdateLanguageEvent puts the source
     * first, so positional arguments must follow each declared order.
     */
    class ShowLanguageEvent(val targetLanguage: String, val sourceLanguage: String) : UiEvent()
    class UpdateLanguageEvent(val sourceLanguageName: String, val targetLanguageName: String) : UiEvent()
    class ShowTopSettingEvent(val isShow: Boolean) : UiEvent()
    class ShowButtonTranslatorEvent(val isShow: Boolean, val isSelected: Boolean, val isShowHtmlBt: Boolean) : UiEvent()
    class ShowTranslatorResultEvent(
        val isShow: Boolean,
        val sourceLanguage: String,
        val sourceContent: String,
        val targetLanguageName: String,
        val targetLanguageCode: String,
        val targetContent: String,
    ) : UiEvent()
    class ChangeInputFocusEvent(val isFocus: Boolean) : UiEvent()
    /**
     * isNeedShowInputClose defaults to false, so callers may leave it out.
     */
    class UpdateInputAreaStatusUIEvent(
        val isSuccess: Boolean,
        val sourceLanguageName: String,
        val sourceLanguageCode: String,
        val isNeedShowInputClose: Boolean = false,
    ) : UiEvent()
    class SetInputContentEvent(val content: String) : UiEvent()
    class ShowInputPurgeContentEvent(val content: String) : UiEvent()
    class ShowSourceLanguageSelectDialogEvent(val httpLanguageCode: String, val selectedLanguageCode: String) : UiEvent()
    class ShowTargetLanguageSelectDialogEvent(val httpLanguageCode: String, val selectedLanguageCode: String) : UiEvent()
    class InputAreaTtsPlay(val languageCode: String, val content: String) : UiEvent()
    class ResultAreaTtsPlay(val languageCode: String, val content: String) : UiEvent()
    class StartResultFullScreenEvent(val languageCode: String) : UiEvent()
    class ShowLoadingEvent(val isShow: Boolean) : UiEvent()
    /**
     * isNeedFocus defaults to false when omitted.
     */
    class CloseInputUiEvent(val isNeedFocus: Boolean = false) : UiEvent()
    /**
     * These have no fields but are classes, not objects, so each construction is a distinct
     * instance and equals compares identity. Code must test them with is, not == against another
     * instance.
     */
    class EmptyUiEvent : UiEvent()
    class IdleUiEvent : UiEvent()
    class NoOpUiEvent : UiEvent()
    class WebpageTransEvent(val defaultUrl: String) : UiEvent()
    class EnterInputtingUiEvent(val content: String) : UiEvent()
    class ShowFunctionAreaLayoutEvent(val isWantShow: Boolean) : UiEvent()
    class ShowLastSuccessTranslatorUiEvent(
        val sourceLanguageName: String,
        val sourceLanguageCode: String,
        val lastSuccessSourceContent: String,
        val targetLanguageName: String,
        val targetLanguageCode: String,
        val lastSuccessTargetContent: String,
    ) : UiEvent()
    /**
     * DefaultUiEvent and DismissUiEvent are singletons, so == and is both work for them.
     */
    object DefaultUiEvent : UiEvent()
    object DismissUiEvent : UiEvent()
    class ShowVipEntryEvent(val isBannerShow: Boolean, val isCrownShow: Boolean) : UiEvent()
    class ShowVipTimingAreaEvent : UiEvent()
    class UpdateVipCountDownTimeEvent : UiEvent()
    class ShowVipTimeEndAreaEvent : UiEvent()

    class ToolbarVisibility(val visible: Boolean) : UiEvent()
    class LoadingState(val loading: Boolean) : UiEvent()
    /**
     * indicators may be null, while the language list itself is non-null.
     */
    class Results(val languages: List<Language>, val indicators: SparseArray<String>?) : UiEvent()
    class Loading(val empty: Boolean) : UiEvent()
    class RecentHistory(val languages: List<Language>) : UiEvent()
}
