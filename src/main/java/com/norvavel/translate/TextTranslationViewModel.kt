/*
 * Holds the state of a text translation screen: the chosen source and target language codes and
 * names, the last translated text with its result, a two-step clear and undo toggle for the input,
 * and whether the input is in the mode tracked by isVoiceMode. The view sends SearchEvents into
 * handleAction, which updates these fields, saves language choices and history through
 * TextLanguageManager, launches translation or initialisation coroutines, and answers by emitting
 * UiEvent values on uiEvents. initLanguages or TranslatorActionG must set the language pair before
 * translating, because the codes start as "-1" and the names start empty.
 */
package com.norvavel.translate

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.base.subscribe.UserManager
import com.raltevo.simple.bean.Language
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.Locale

class TextTranslationViewModel(val app: Application) : AndroidViewModel(app) {

    // Job references for cancellation
    var fetchJob: Job? = null
    /**
     * Each job is cancelled before a new one is assigned, so at most one initialiser and one
     * translation request started here run at a time.
     */
    var translateJob: Job? = null

    // UI events
    val uiEvents = MutableSharedFlow<UiEvent>(extraBufferCapacity = 64)

    // Language state
    val resultCache = LanguageListFetcher()
    /**
     * These four fields are set only by initLanguages, from the entries whose codes are "zh",
     * "ti", "mn" and "uy"; they stay null until it runs.
     */
    var chineseLanguage: Language? = null
    var tigrinyaLanguage: Language? = null
    var mongolianLanguage: Language? = null
    var uyghurLanguage: Language? = null
    /**
     * Every method that changes a language code also changes the matching name, so each code and
     * name pair stays in step. A code of "-1" means no source language has been chosen, and
     * isLanguagePairSupported skips its check for that value.
     */
    var sourceLanguageName = ""
    var sourceLanguageCode = "-1"
    var targetLanguageName = ""
    var targetLanguageCode = "-1"
    /**
     * Set from EdInputFocusChangeAction.isFocus and cleared by InputCloseClickAction and the back
     * key. While it is true, the function area and VIP entry stay hidden.
     */
    var isVoiceMode = false
    /**
     * Makes TranslatorActionG emit DismissUiEvent at most once for the life of this view model.
     */
    var hasShownNotice = false
    var toggleState = 0 // 0 = normal, 1 = purged
    val inputBuffer = TranslatorNetAdapter()
    /**
     * The text saved when the purge toggle clears the input, so that a second press can put it
     * back.
     */
    var lastSourceText = ""


    // Current translation state
    var currentText = ""
    /**
     * Together with currentText, this acts as a one-entry cache: a result is reused only when the
     * new input equals currentText and this string is non-empty. Every language change empties it,
     * so a result in the old language is never reused.
     */
    var cachedResult = ""
    /**
     * Makes the first TranslatorActionG for a non-VIP user skip the notice and the VIP-entry
     * events; it is false after any TranslatorActionG.
     */
    var isFirstLaunch = true

    // =====================================
    // Language initialization
    // =====================================

    fun initLanguages(locale: Locale, languages: List<Language>, sourceLanguage: Language?, targetLanguage: Language?) {
        // first throws NoSuchElementException when no entry has the code, so the list must contain
        // all four of these codes.
        chineseLanguage = languages.first { it.language == "zh" }
        tigrinyaLanguage = languages.first { it.language == "ti" }
        mongolianLanguage = languages.first { it.language == "mn" }
        uyghurLanguage = languages.first { it.language == "uy" }

        val localeLang = locale.language.lowercase()
        val isSupported = LanguageManager.instance.isSupported(localeLang)

        // When the device language is supported, the source comes from the targetLanguage argument
        // and the target from the sourceLanguage argument. Their fallbacks are "en" with the
        // English string, and the locale's language with the ts_main_chinese string.
        if (isSupported) {
            sourceLanguageCode = targetLanguage?.language ?: "en"
            sourceLanguageName = targetLanguage?.name ?: app.getString(R.string.language_english)
            targetLanguageCode = sourceLanguage?.language ?: locale.language
            targetLanguageName = sourceLanguage?.name ?: app.getString(R.string.ts_main_chinese)
            // ShowLanguageEvent always takes the target name first and the source name second,
            // both here and in the change methods.
            uiEvents.tryEmit(UiEvent.ShowLanguageEvent(targetLanguageName, sourceLanguageName))
        } else {
            if (sourceLanguage != null && localeLang == sourceLanguage.language) {
                targetLanguageCode = sourceLanguage.language
                targetLanguageName = sourceLanguage.name
            } else if (sourceLanguage == null && "en" == localeLang) {
                targetLanguageCode = "en"
                targetLanguageName = app.getString(R.string.language_english)
            } else {
                // The loop does not stop at a match, so if several entries share the code, the
                // last one wins.
                for (lang in languages) {
                    if (localeLang == lang.language) {
                        targetLanguageCode = lang.language
                        targetLanguageName = lang.name
                    }
                }
                // This tests the target name already held, which may be left over from an earlier
                // call, not only a name found by the loop.
                if (sourceLanguage == null && TextUtils.isEmpty(targetLanguageName)) {
                    targetLanguageCode = "en"
                    targetLanguageName = app.getString(R.string.language_english)
                }
            }
            // Reached with an empty name only when a saved source was passed but did not match the
            // locale, and no list entry matched it. The target then gets an empty code and the
            // "select language" label.
            if (TextUtils.isEmpty(targetLanguageName)) {
                targetLanguageCode = ""
                targetLanguageName = app.getString(R.string.select_language)
            }
            sourceLanguageCode = targetLanguage?.language ?: ""
            sourceLanguageName = targetLanguage?.name ?: app.getString(R.string.select_language)
            uiEvents.tryEmit(UiEvent.ShowLanguageEvent(targetLanguageName, sourceLanguageName))
        }
    }

    /**
     * Persist language state to TextLanguageManager.
     */
    fun persistLanguages(
        targetLanguage: Language?,
        sourceLanguage: Language?,
        targetHistory: List<Language>?,
        sourceHistory: List<Language>?
    ) {
        // If either argument is null, both current pairs are resolved through findLanguage and
        // saved, so both stored values are rewritten.
        if (sourceLanguage == null || targetLanguage == null) {
            val langManager = LanguageManager.getInstance()
            val src = langManager.findLanguage(sourceLanguageCode, sourceLanguageName)
            val tgt = langManager.findLanguage(targetLanguageCode, targetLanguageName)
            TextLanguageManager.instance.saveSourceLanguage(src)
            TextLanguageManager.instance.saveTargetLanguage(tgt)
        }

        // History is seeded only when a list is present and empty. A null list leaves that history
        // alone.
        if (sourceHistory != null && sourceHistory.isEmpty()) {
            TextLanguageManager.getInstance().addSourceHistoryByCode(sourceLanguageCode, sourceLanguageName)
        }
        if (targetHistory != null && targetHistory.isEmpty()) {
            TextLanguageManager.getInstance().addTargetHistoryByCode(targetLanguageCode, targetLanguageName)
        }
    }

    // =====================================
    // handleAction
    // =====================================

    fun handleAction(viewAction: SearchEvents) {
        when (viewAction) {

            is SearchEvents.TranslatorActionC -> {
                // Cancelling first means that repeated TranslatorActionC events restart the
                // initialiser rather than running it twice.
                fetchJob?.cancel()
                fetchJob = viewModelScope.launch { HomeTextTranslationInitializer(this@TextTranslationViewModel).initialize() }
            }

            // =====================================
            // EdInputAfterTextChangeAction - 输入文本变化
            // =====================================
            is SearchEvents.EdInputAfterTextChangeAction -> {
                val focus = viewAction.isEditing
                val content = viewAction.content

                // 恢复按钮状态
                resetPurgeState()

                if (focus) {
                    uiEvents.tryEmit(UiEvent.ShowTopSettingEvent(false))

                    // The third flag of ShowButtonTranslatorEvent is whether UrlMatcher.PATTERN
                    // finds a match anywhere in the input. Without focus it is always false.
                    val isHindi = UrlMatcher.PATTERN.matcher(content).find()
                    uiEvents.tryEmit(UiEvent.ShowButtonTranslatorEvent(true, true, isHindi))
                } else {
                    uiEvents.tryEmit(UiEvent.ShowTopSettingEvent(false))

                    uiEvents.tryEmit(UiEvent.ShowButtonTranslatorEvent(true, false, false))
                }

                // The VIP entry is shown only when all three are true: not in the isVoiceMode
                // state, not editing, and SpeechAvailability.isNotPro().
                val showVipEntry = (!isVoiceMode
                        && !focus && SpeechAvailability.isNotPro())
                uiEvents.tryEmit(UiEvent.ShowVipEntryEvent(showVipEntry, showVipEntry))

                val showFunctionArea = !isVoiceMode
                uiEvents.tryEmit(UiEvent.ShowFunctionAreaLayoutEvent(showFunctionArea))
            }

            // =====================================
            // ButtonTranslatorClickAction - 按钮点击翻译
            // =====================================
            is SearchEvents.ButtonTranslatorClickAction -> {
                // 上传用户点击事件
                val content = viewAction.content
                val sourceName = sourceLanguageName
                val targetName = targetLanguageName

                // The click is reported before any check, so clicks that are later refused by
                // entitlement, network or language checks are counted too. The names are read once
                // into locals before the report.
                AnalyticsHelper.reportEventWithBundle(
                    app, "text_translation_bt_click",
                    Bundle().apply {
                        putString("source_language", sourceName)
                        putString("target_language", targetName)
                    }
                )

                // VIP 权限检查
                val canTranslate = UserManager.isVip()
                        || TextLanguageManager.getInstance().canUseFreeTranslation()
                        || IncentiveInfo.lazyInstance.value.hasAdVipQuota()

                // Without VIP, free quota or ad quota, only IdleUiEvent is sent and no request
                // starts. Empty content, checked next, returns without any event.
                if (!canTranslate) {
                    uiEvents.tryEmit(UiEvent.IdleUiEvent())
                    return
                }

                if (TextUtils.isEmpty(content)) {
                    return
                }

                // 网络检查
                if (!NetworkUtils.isNetworkAvailable(app)) {
                    // The failure report reads the name fields directly rather than the locals
                    // above. Nothing runs between the two reads, so the values are the same.
                    AnalyticsHelper.reportEventWithBundle(
                        app, "text_translation_failure",
                        Bundle().apply {
                            putString("source_language", sourceLanguageName)
                            putString("target_language", targetLanguageName)
                            putString("message", ErrorMessages.NET_ERROR)
                        }
                    )
                    val errorMsg = app.getString(R.string.ts_main_net_error)
                    uiEvents.tryEmit(UiEvent.ShowToastEvent(errorMsg))
                    return
                }

                // 支持性检查
                if (!isLanguagePairSupported()) {
                    val errorMsg = app.getString(R.string.ts_translator_failed)
                    uiEvents.tryEmit(UiEvent.ShowToastEvent(errorMsg))
                    return
                }

                // 显示翻译 loading
                uiEvents.tryEmit(UiEvent.ShowLoadingEvent(true))

                // Cache check and translate
                val hasCached = TextUtils.equals(currentText, content) && !TextUtils.isEmpty(cachedResult)
                // Example: currentText is "hello" and cachedResult is "bonjour". Clicking again
                // with "hello" shows and then hides loading and replays the cached pair with no
                // request. Input "hello!" would start a new TextTranslateRequest instead.
                if (hasCached) {
                    uiEvents.tryEmit(UiEvent.ShowLoadingEvent(false))
                    uiEvents.tryEmit(UiEvent.ShowLastSuccessTranslatorUiEvent(
                        sourceLanguageName, sourceLanguageCode, currentText,
                        targetLanguageName, targetLanguageCode, cachedResult
                            ))
                } else {
                    // 取消之前的翻译
                    translateJob?.cancel()
                    // The request gets this view model and the content. It runs in viewModelScope
                    // and can be stopped by TranslatorActionB or onCleared.
                    translateJob = viewModelScope.launch { TextTranslateRequest(this@TextTranslationViewModel, content).send() }
                }
            }

            // =====================================
            // EdInputFocusChangeAction - 输入框焦点变化
            // =====================================
            is SearchEvents.EdInputFocusChangeAction -> {
                // The mode flag is taken straight from the event's focus value. Everything below
                // then branches on the new value.
                isVoiceMode = viewAction.isFocus

                if (!isVoiceMode) {
                    uiEvents.tryEmit(UiEvent.ShowFunctionAreaLayoutEvent(true))
                    uiEvents.tryEmit(UiEvent.ShowVipEntryEvent(SpeechAvailability.isNotPro(), SpeechAvailability.isNotPro()))
                } else {
                    // Entering the mode hides the input status, top setting and result areas. The
                    // result event is sent with empty strings.
                    uiEvents.tryEmit(UiEvent.UpdateInputAreaStatusUIEvent(false, "", ""))
                    uiEvents.tryEmit(UiEvent.ShowTopSettingEvent(false))
                    uiEvents.tryEmit(UiEvent.ShowTranslatorResultEvent(false, "", "", "", "", ""))

                    val focusedContent = viewAction.content
                    val isHindi = UrlMatcher.PATTERN.matcher(focusedContent).find()
                    // Here the second flag comes from the event's isHadSourceContent, unlike the
                    // text-change path, which passes the focus state.
                    uiEvents.tryEmit(UiEvent.ShowButtonTranslatorEvent(true, viewAction.isHadSourceContent, isHindi))

                    uiEvents.tryEmit(UiEvent.ShowVipEntryEvent(false, false))
                    uiEvents.tryEmit(UiEvent.ShowFunctionAreaLayoutEvent(false))
                }
            }

            // =====================================
            // InputAreaPurgeClickAction - 清除按钮点击
            // =====================================
            is SearchEvents.InputAreaPurgeClickAction -> {
                val inputContent = viewAction.inputContent

                // Example: with toggleState 0 and input "abc", "abc" is saved, the input is
                // emptied, and the toggle becomes 1 with the quash label. Pressing again puts
                // "abc" back and returns to 0 with the purge label. With toggleState 0 and empty
                // input nothing happens, even if older text is saved.
                if (!TextUtils.isEmpty(lastSourceText) || !TextUtils.isEmpty(inputContent)) {
                    val previousState = toggleState
                    if (previousState != 0 || !TextUtils.isEmpty(inputContent)) {
                        if (previousState == 1) {
                            // 恢复之前清除的文本
                            uiEvents.tryEmit(UiEvent.SetInputContentEvent(lastSourceText))
                        } else {
                            // In state 0 this branch is reached only with non-empty input, so the
                            // null check only satisfies the nullable type.
                            if (inputContent != null) {
                                lastSourceText = inputContent
                            }
                            uiEvents.tryEmit(UiEvent.SetInputContentEvent(""))
                        }

                        // 切换状态
                        toggleState = 1 - previousState

                        if (toggleState == 1) {
                            uiEvents.tryEmit(UiEvent.ShowInputPurgeContentEvent(app.getString(R.string.ts_main_quash)))

                            val needTranslate = false
                            uiEvents.tryEmit(UiEvent.ShowButtonTranslatorEvent(true, needTranslate, false))
                            uiEvents.tryEmit(UiEvent.ShowVipEntryEvent(needTranslate, SpeechAvailability.isNotPro()))
                            uiEvents.tryEmit(UiEvent.ShowFunctionAreaLayoutEvent(false))
                        } else {
                            uiEvents.tryEmit(UiEvent.ShowInputPurgeContentEvent(app.getString(R.string.ts_main_purge)))

                            val needTranslate = true
                            // After an undo, the translate button's third flag is worked out from
                            // the restored text, since that is now the input.
                            val isHindi = UrlMatcher.PATTERN.matcher(lastSourceText).find()
                            uiEvents.tryEmit(UiEvent.ShowButtonTranslatorEvent(true, needTranslate, isHindi))
                            uiEvents.tryEmit(UiEvent.ShowVipEntryEvent(false, SpeechAvailability.isNotPro()))
                            uiEvents.tryEmit(UiEvent.ShowFunctionAreaLayoutEvent(false))
                        }
                    }
                }
            }

            // =====================================
            // TranslatorActionO - 清除翻译结果
            // =====================================
            is SearchEvents.TranslatorActionO -> {
                // Forgetting both halves of the cache means the next click always sends a new
                // request.
                currentText = ""
                cachedResult = ""
                uiEvents.tryEmit(UiEvent.CloseInputUiEvent())
            }

            // =====================================
            // TranslatorActionL - 交换语言
            // =====================================
            is SearchEvents.TranslatorActionL -> {
                // Example: source en/English and target fr/French become source fr/French and
                // target en/English. Both are saved, and each is added to its history only if
                // LanguageManager supports its new code. An unsupported pair leaves everything
                // unchanged.
                if (isLanguagePairSupported()) {
                    // The cached result belongs to the old direction, so it is dropped before the
                    // swap.
                    cachedResult = ""

                    // 交换源语言code和名称
                    val tempCode = sourceLanguageCode
                    sourceLanguageCode = targetLanguageCode
                    targetLanguageCode = tempCode

                    val tempName = sourceLanguageName
                    sourceLanguageName = targetLanguageName
                    targetLanguageName = tempName

                    uiEvents.tryEmit(UiEvent.UpdateLanguageEvent(sourceLanguageName, targetLanguageName))

                    val tlm = TextLanguageManager.getInstance()
                    val tta = LanguageManager.getInstance()

                    val src = tta.findLanguage(sourceLanguageCode, sourceLanguageName)
                    val tgt = tta.findLanguage(targetLanguageCode, targetLanguageName)
                    TextLanguageManager.instance.saveSourceLanguage(src)
                    TextLanguageManager.instance.saveTargetLanguage(tgt)

                    // 添加到历史
                    if (LanguageManager.instance.isSupported(sourceLanguageCode)) {
                        tlm.addSourceHistory(src)
                    }
                    if (LanguageManager.instance.isSupported(targetLanguageCode)) {
                        tlm.addTargetHistory(tgt)
                    }
                }
            }

            // =====================================
            // TranslatorActionQ - 显示源语言选择对话框
            // =====================================
            is SearchEvents.TranslatorActionQ -> {
                // Each selection dialog gets the code of the other side first and its own side's
                // current code second.
                uiEvents.tryEmit(UiEvent.ShowSourceLanguageSelectDialogEvent(
                    targetLanguageCode,
                    sourceLanguageCode
                ))
            }

            // =====================================
            // TranslatorActionR - 显示目标语言选择对话框
            // =====================================
            is SearchEvents.TranslatorActionR -> {
                uiEvents.tryEmit(UiEvent.ShowTargetLanguageSelectDialogEvent(
                    sourceLanguageCode,
                    targetLanguageCode
                ))
            }

            // =====================================
            // SourceLanguageAfterSelectAction - 源语言选择后
            // =====================================
            is SearchEvents.SourceLanguageAfterSelectAction -> {
                changeSourceLanguage(viewAction.isRecentList, viewAction.language, viewAction.inputContent)
            }

            // =====================================
            // TargetLanguageAfterSelectAction - 目标语言选择后
            // =====================================
            is SearchEvents.TargetLanguageAfterSelectAction -> {
                changeTargetLanguage(viewAction.language, viewAction.isRecentList)
            }

            // =====================================
            // InputAreaTtsPlayAction - 输入区域TTS播放
            // =====================================
            is SearchEvents.InputAreaTtsPlayAction -> {
                val content = viewAction.content
                // Null or empty text is ignored. Input text is spoken with the source code, and
                // results with the target code.
                if (content != null && !TextUtils.isEmpty(content)) {
                    uiEvents.tryEmit(UiEvent.InputAreaTtsPlay(sourceLanguageCode, content))
                }
            }

            // =====================================
            // ResultAreaTtsPlayAction - 结果区域TTS播放
            // =====================================
            is SearchEvents.ResultAreaTtsPlayAction -> {
                val content = viewAction.content
                if (content != null && !TextUtils.isEmpty(content)) {
                    uiEvents.tryEmit(UiEvent.ResultAreaTtsPlay(targetLanguageCode, content))
                }
            }

            // =====================================
            // TranslatorActionT - 全屏显示
            // =====================================
            is SearchEvents.TranslatorActionT -> {
                uiEvents.tryEmit(UiEvent.StartResultFullScreenEvent(targetLanguageCode))
            }

            // =====================================
            // TranslatorActionB - 取消翻译
            // =====================================
            is SearchEvents.TranslatorActionB -> {
                // Only the coroutine is cancelled. No loading or UI event is sent here.
                translateJob?.cancel()
            }

            // =====================================
            // InputCloseClickAction - 关闭按钮点击
            // =====================================
            is SearchEvents.InputCloseClickAction -> {
                val currentContent = viewAction.currentContent

                // Closing ends the purge undo state before the input is compared with the cached
                // text.
                resetPurgeState()

                // If the closed input still equals the last translated text and a result is
                // cached, that result is shown again. Otherwise the input is closed and the cache
                // is emptied.
                if (TextUtils.equals(currentText, currentContent)) {
                    if (!TextUtils.isEmpty(cachedResult)) {
                        uiEvents.tryEmit(UiEvent.ShowLastSuccessTranslatorUiEvent(
                            sourceLanguageName, sourceLanguageCode, currentText,
                            targetLanguageName, targetLanguageCode, cachedResult
                        ))
                    } else {
                        clearTranslation()
                    }
                } else {
                    clearTranslation()
                }
                isVoiceMode = false
            }

            // =====================================
            // BackPressedEvent - 按下返回键
            // =====================================
            is SearchEvents.BackPressedEvent -> {
                // The event's isShowResult decides the outcome only when not in the isVoiceMode
                // state. In that state the same compare-and-restore as closing is used.
                val isEdited = viewAction.isShowResult

                resetPurgeState()

                if (isVoiceMode) {
                    if (TextUtils.equals(currentText, viewAction.currentContent)) {
                        if (!TextUtils.isEmpty(cachedResult)) {
                            uiEvents.tryEmit(UiEvent.ShowLastSuccessTranslatorUiEvent(
                                sourceLanguageName, sourceLanguageCode, currentText,
                                targetLanguageName, targetLanguageCode, cachedResult
                            ))
                        } else {
                            clearTranslation()
                        }
                    } else {
                        clearTranslation()
                    }
                    isVoiceMode = false
                } else if (isEdited) {
                    clearTranslation()
                } else {
                    // With nothing to restore or clear, the back key just sends EmptyUiEvent.
                    uiEvents.tryEmit(UiEvent.EmptyUiEvent())
                }
            }

            // =====================================
            // TranslatorActionG - 恢复已保存的语言与VIP状态
            // =====================================
            is SearchEvents.TranslatorActionG -> {
                val savedSource = TextLanguageManager.instance.getSourceLanguage()
                val savedTarget = TextLanguageManager.instance.getTargetLanguage()

                // The saved pair is restored only when both sides are stored. A single saved side
                // is ignored and the current pair is kept.
                if (savedSource != null && savedTarget != null) {
                    sourceLanguageCode = savedSource.language
                    sourceLanguageName = savedSource.name
                    targetLanguageCode = savedTarget.language
                    targetLanguageName = savedTarget.name

                    uiEvents.tryEmit(UiEvent.UpdateLanguageEvent(sourceLanguageName, targetLanguageName))
                }

                if (UserManager.isVip()) {
                    uiEvents.tryEmit(UiEvent.ShowVipEntryEvent(false, false))
                    uiEvents.tryEmit(UiEvent.ShowFunctionAreaLayoutEvent(true))
                    UserManager.isLoggedIn()
                    uiEvents.tryEmit(UiEvent.NoOpUiEvent())
                    isFirstLaunch = false
                } else {
                    // For a non-VIP user, the first call does nothing but clear isFirstLaunch.
                    // Later calls send the VIP entry and function area events, and DismissUiEvent
                    // once.
                    if (!isFirstLaunch) {
                        if (!hasShownNotice) {
                            uiEvents.tryEmit(UiEvent.DismissUiEvent)
                            hasShownNotice = true
                        }
                        // 展示Vip入口
                        if (isVoiceMode) {
                            // In the isVoiceMode state the first VIP flag is false and the
                            // function area is hidden. The second flag still follows
                            // SpeechAvailability.isNotPro().
                            uiEvents.tryEmit(UiEvent.ShowVipEntryEvent(false, SpeechAvailability.isNotPro()))
                        } else {
                            uiEvents.tryEmit(UiEvent.ShowVipEntryEvent(SpeechAvailability.isNotPro(), SpeechAvailability.isNotPro()))
                        }
                        val functionAreaVisible = !isVoiceMode
                        uiEvents.tryEmit(UiEvent.ShowFunctionAreaLayoutEvent(functionAreaVisible))
                        uiEvents.tryEmit(UiEvent.NoOpUiEvent())
                    }
                    isFirstLaunch = false
                }
            }

            // =====================================
            // TranslatorActionK
            // =====================================
            is SearchEvents.TranslatorActionK -> {
                uiEvents.tryEmit(UiEvent.DefaultUiEvent)
            }

            // =====================================
            // TranslatorActionF - 无操作
            // =====================================
            is SearchEvents.TranslatorActionF -> {
            }

            // =====================================
            // OriginalTvContentClickAction - 原文区域点击
            // =====================================
            is SearchEvents.OriginalTvContentClickAction -> {
                val inputText = viewAction.content
                uiEvents.tryEmit(UiEvent.EnterInputtingUiEvent(inputText))
            }

            else -> {
            }
        }
    }

    // =====================================
    // Helper functions
    // =====================================

    /**
     * Whether both the source (unless unset) and target languages are available.
     */
    fun isLanguagePairSupported(): Boolean {
        // Example: with source "-1", only the target is checked. With source "xx", which
        // LanguageManager does not support, the result is false whatever the target is.
        if (sourceLanguageCode != "-1" && !LanguageManager.instance.isSupported(sourceLanguageCode)) {
            return false
        }
        return LanguageManager.instance.isSupported(targetLanguageCode)
    }

    /**
     * Reset the purge toggle back to normal state.
     */
    fun resetPurgeState() {
        // Only the undo label is restored. lastSourceText is kept, and the input text is not
        // changed.
        if (1 == toggleState) {
            toggleState = 0
            val clearText = app.getString(R.string.ts_main_purge)
            uiEvents.tryEmit(UiEvent.ShowInputPurgeContentEvent(clearText))
        }
    }

    /**
     * Clear translation and cached result.
     */
    fun clearTranslation() {
        // The close event is sent before the fields are emptied. Both happen together on the
        // calling thread.
        val closeEvent = UiEvent.CloseInputUiEvent()
        uiEvents.tryEmit(closeEvent)
        cachedResult = ""
        currentText = ""
    }

    fun changeSourceLanguage(isRecentList: Boolean, language: Language, inputContent: String?) {
        // A language with an empty code or name is ignored completely: nothing is saved and the
        // cache keeps its value.
        if (TextUtils.isEmpty(language.language)) return
        if (TextUtils.isEmpty(language.name)) return

        cachedResult = ""
        sourceLanguageCode = language.language
        sourceLanguageName = language.name

        // The new source is saved through findLanguage before any history step, so the stored
        // value changes even when the history is not updated.
        uiEvents.tryEmit(UiEvent.ShowLanguageEvent(targetLanguageName, sourceLanguageName))

        val src = LanguageManager.getInstance().findLanguage(sourceLanguageCode, sourceLanguageName)
        TextLanguageManager.instance.saveSourceLanguage(src)

        if (isRecentList) {
            // 选择最近列表
            val tlm = TextLanguageManager.getInstance()
            // Choosing from the recent list moves the entry to the top of the source history, but
            // only for supported codes.
            if (LanguageManager.instance.isSupported(sourceLanguageCode)) {
                val temp = LanguageManager.getInstance().findLanguage(sourceLanguageCode, sourceLanguageName)
                tlm.moveSourceHistoryToTop(temp)
            }
        } else {
            // 选择最近历史列表以外
            if (!LanguageManager.instance.isSupported(language.language)) {
                // For an unsupported language chosen outside the recent list, non-empty input
                // starts asynchronous language identification. Success goes to
                // SelectLanguageAction and failure to HomeLanguageCheckCallback, both given this
                // view model. With no input, nothing more happens.
                if (inputContent != null && !TextUtils.isEmpty(inputContent)) {
                    // 有输入内容，进行语种识别
                    val translator = TranslatorFactory.createLanguageIdentifier()

                    val task = translator.identifyLanguage(inputContent)
                    task.addOnSuccessListener(
                        OnSuccessListenerAdapter(SelectLanguageAction(this))
                    )
                    task.addOnFailureListener(HomeLanguageCheckCallback(this@TextTranslationViewModel))
                }
            } else {
                // 添加进最近使用列表中
                TextLanguageManager.getInstance().addSourceHistoryByCode(sourceLanguageCode, sourceLanguageName)
            }
        }
    }

    fun updateLanguages(sourceParam: Language, targetParam: Language) {
        if (sourceLanguageCode != sourceParam.language) {
            // Only the sides whose code differs are changed, and always as choices from outside
            // the recent list. The source is passed null input, so an unsupported source never
            // starts language identification.
            changeSourceLanguage(false, sourceParam, null)
        }
        if (targetLanguageCode != targetParam.language) {
            changeTargetLanguage(targetParam, false)
        }
    }

    /**
     * Works like changeSourceLanguage for the target side, except that a choice from outside the
     * recent list is added to the target history whether or not LanguageManager supports it.
     */
    fun changeTargetLanguage(language: Language, isRecentList: Boolean) {
        if (TextUtils.isEmpty(language.language)) return
        if (TextUtils.isEmpty(language.name)) return

        cachedResult = ""
        targetLanguageCode = language.language
        targetLanguageName = language.name

        uiEvents.tryEmit(UiEvent.ShowLanguageEvent(targetLanguageName, sourceLanguageName))

        val tgt = LanguageManager.getInstance().findLanguage(targetLanguageCode, targetLanguageName)
        TextLanguageManager.instance.saveTargetLanguage(tgt)

        // There is no identification step here. The target is added to history by code directly.
        if (!isRecentList) {
            // 选择最近历史列表以外
            TextLanguageManager.getInstance().addTargetHistoryByCode(targetLanguageCode, targetLanguageName)
        } else {
            val tlm = TextLanguageManager.getInstance()
            // A recent-list choice is moved to the top of the target history only when its code is
            // supported.
            if (LanguageManager.instance.isSupported(targetLanguageCode)) {
                val temp = LanguageManager.getInstance().findLanguage(targetLanguageCode, targetLanguageName)
                tlm.moveTargetHistoryToTop(temp)
            }
        }
    }

    // =====================================
    // Cleanup
    // =====================================
    public override fun onCleared() {
        super.onCleared()
        // viewModelScope is already cancelled as part of clearing. These explicit cancels stop
        // both jobs as well.
        fetchJob?.cancel()
        translateJob?.cancel()
    }
}
