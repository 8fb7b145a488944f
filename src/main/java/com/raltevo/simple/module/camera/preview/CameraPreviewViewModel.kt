package com.raltevo.simple.module.camera.preview

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import com.norvavel.translate.AppContextHolder
import com.norvavel.translate.CameraTranslatorManager
import com.norvavel.translate.LanguageFactory
import com.norvavel.translate.LanguageManager
import com.norvavel.translate.LanguageUtils2
import com.raltevo.simple.R
import com.raltevo.simple.bean.Language
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the camera preview's source and target language choice. The live values are kept on
 * CameraTranslatorManager's instance, and this class reports changes through eventFlow.
 */
class CameraPreviewViewModel(app: Application) : AndroidViewModel(app) {
    val languageList = ArrayList<Language>()
    var state = 0
    /**
     * A StateFlow drops a value equal to the current one, so ShowLanguageEvent (a data class) with
     * unchanged names is not sent again. Collectors first get the empty-name placeholder.
     */
    val eventFlow = MutableStateFlow<CameraPreviewEvent>(CameraPreviewEvent.ShowLanguageEvent("", ""))

    /**
     * True only when state is 1 and languageList has at least one entry.
     */
    fun isReady() = state == 1 && languageList.isNotEmpty()

    override fun onCleared() {
        super.onCleared()
        languageList.clear()
    }

    /**
     * Every branch that changes a language sends ShowLanguageEvent with the target name first and
     * then the source name, matching the event's parameter order.
     */
    fun handleAction(action: CameraPreviewAction) {
        when(action) {
            is CameraPreviewAction.InitAction -> {
                LanguageFactory.getSortedLanguages()
                // Both recent-history lists are loaded from storage before any default entry is
                // added to them below.
                CameraTranslatorManager.getInstance().getTargetRecentHistoryListFromSp()
                CameraTranslatorManager.getInstance().getSourceRecentHistoryListFromSp()
                // The target is only resolved when no code is held yet. TextUtils.isEmpty treats
                // null and "" alike.
                if (TextUtils.isEmpty(CameraTranslatorManager.getInstance().targetLanguageCode)) {
                    val sl = CameraTranslatorManager.getInstance().getTargetLanguageFromSp()
                    val systemLanguageCode = LanguageUtils2.getSystemLanguageCode()
                    // With no saved target, the default is "zh-CHS" on a Chinese system and "en"
                    // on any other. The default is then saved and added to history, so the next
                    // start takes the saved-language branch.
                    if (null == sl) {
                        // This local list hides the languageList property, so the property is not
                        // touched here.
                        val languageList = LanguageFactory.getSortedLanguages()
                        if (languageList.isEmpty()) {
                            if (LanguageManager.getInstance().isChineseLanguage(systemLanguageCode)) {
                                val targetLanguageName1 = AppContextHolder.getString(R.string.ts_main_chinese)
                                CameraTranslatorManager.getInstance().targetLanguageCode = "zh-CHS"
                                CameraTranslatorManager.getInstance().setTargetLanguageName(targetLanguageName1)
                            } else {
                                val targetLanguageName = AppContextHolder.getString(R.string.ts_main_enlish)
                                CameraTranslatorManager.getInstance().targetLanguageCode = "en"
                                CameraTranslatorManager.getInstance().setTargetLanguageName(targetLanguageName)
                            }
                        } else {
                            if (LanguageManager.getInstance().isChineseLanguage(systemLanguageCode)) {
                                val targetLanguageName = AppContextHolder.getString(R.string.ts_main_chinese)
                                CameraTranslatorManager.getInstance().targetLanguageCode = "zh-CHS"
                                CameraTranslatorManager.getInstance().setTargetLanguageName(targetLanguageName)
                            } else {
                                for (language in languageList) {
                                    if (TextUtils.equals(LanguageUtils2.getSystemLanguageCode(), language.language)) {
                                        CameraTranslatorManager.getInstance().updateTargetLanguageCode(language.language)
                                        CameraTranslatorManager.getInstance().setTargetLanguageName(language.name)
                                    }
                                }
                                val targetLanguageName = AppContextHolder.getString(R.string.ts_main_enlish)
                                CameraTranslatorManager.getInstance().targetLanguageCode = "en"
                                CameraTranslatorManager.getInstance().setTargetLanguageName(targetLanguageName)
                            }
                        }
                        // Reads the code and name back from the manager, so whichever branch above
                        // ran is the one that gets persisted.
                        CameraTranslatorManager.getInstance().saveTargetLanguageByCode(CameraTranslatorManager.getInstance().targetLanguageCode, CameraTranslatorManager.getInstance().targetLanguageName)
                        CameraTranslatorManager.getInstance().addTargetHistoryIfSupported(CameraTranslatorManager.getInstance().targetLanguageCode, CameraTranslatorManager.getInstance().targetLanguageName)
                    } else {
                        // A saved target is restored into memory without being written back.
                        CameraTranslatorManager.getInstance().updateTargetLanguageCode(sl.language)
                        CameraTranslatorManager.getInstance().setTargetLanguageName(sl.name)
                    }
                }
                // Same pattern for the source. A Chinese system defaults the source to "en" and
                // any other system to "-1", and that choice is then saved and added to history.
                if (TextUtils.isEmpty(CameraTranslatorManager.getInstance().sourceLanguageCode)) {
                    val sl = CameraTranslatorManager.getInstance().getSourceLanguageFromSp()
                    if (null == sl) {
                        val systemLanguageCode = LanguageUtils2.getSystemLanguageCode()
                        if (LanguageManager.getInstance().isChineseLanguage(systemLanguageCode)) {
                            CameraTranslatorManager.getInstance().sourceLanguageCode = "en"
                            CameraTranslatorManager.getInstance().setSourceLanguageName(AppContextHolder.getString(R.string.ts_main_enlish))
                        } else {
                            CameraTranslatorManager.getInstance().sourceLanguageCode = "-1"
                            CameraTranslatorManager.getInstance().setSourceLanguageName(AppContextHolder.getString(2131821619))
                        }
                        CameraTranslatorManager.getInstance().saveSourceLanguageByCode(CameraTranslatorManager.getInstance().sourceLanguageCode, CameraTranslatorManager.getInstance().sourceLanguageName)
                        CameraTranslatorManager.getInstance().addSourceHistoryIfSupported(CameraTranslatorManager.getInstance().sourceLanguageCode, CameraTranslatorManager.getInstance().sourceLanguageName)
                    } else {
                        CameraTranslatorManager.getInstance().updateSourceLanguageCode(sl.language)
                        CameraTranslatorManager.getInstance().setSourceLanguageName(sl.name)
                    }
                }
                eventFlow.value = CameraPreviewEvent.ShowLanguageEvent(CameraTranslatorManager.getInstance().targetLanguageName, CameraTranslatorManager.getInstance().sourceLanguageName)
            }
            is CameraPreviewAction.SwapAction -> {
                // If either code is not swappable, nothing changes and no event is sent.
                if (LanguageManager.getInstance().isSwappable(CameraTranslatorManager.getInstance().sourceLanguageCode) &&
                    LanguageManager.getInstance().isSwappable(CameraTranslatorManager.getInstance().targetLanguageCode)) {
                    // The old target code is kept before it is overwritten. For example, source
                    // "en" and target "zh-CHS" become source "zh-CHS" and target "en".
                    val targetCode = CameraTranslatorManager.getInstance().targetLanguageCode
                    CameraTranslatorManager.getInstance().updateTargetLanguageCode(CameraTranslatorManager.getInstance().sourceLanguageCode)
                    CameraTranslatorManager.getInstance().updateSourceLanguageCode(targetCode)
                    // The name is swapped separately from the code, using the same kept-value
                    // step.
                    val targetName = CameraTranslatorManager.getInstance().targetLanguageName
                    CameraTranslatorManager.getInstance().setTargetLanguageName(CameraTranslatorManager.getInstance().sourceLanguageName)
                    CameraTranslatorManager.getInstance().setSourceLanguageName(targetName)
                    // The event goes out before the pair is saved, so the screen shows the swap
                    // even while it is being persisted.
                    eventFlow.value = CameraPreviewEvent.ShowLanguageEvent(CameraTranslatorManager.getInstance().targetLanguageName, CameraTranslatorManager.getInstance().sourceLanguageName)
                    CameraTranslatorManager.getInstance().saveLanguagePair(CameraTranslatorManager.getInstance().sourceLanguageCode,
                        CameraTranslatorManager.getInstance().sourceLanguageName,
                        CameraTranslatorManager.getInstance().targetLanguageCode,
                        CameraTranslatorManager.getInstance().targetLanguageName)
                }
            }
            is CameraPreviewAction.SourceSelectAction -> {
                // This dialog event is only equal to itself, so a repeated tap with the same code
                // still reaches StateFlow collectors.
                eventFlow.value = CameraPreviewEvent.ShowSourceLanguageSelectDialogEvent(CameraTranslatorManager.getInstance().sourceLanguageCode)
            }
            is CameraPreviewAction.TargetSelectAction -> {
                eventFlow.value = CameraPreviewEvent.ShowTargetLanguageSelectDialogEvent(CameraTranslatorManager.getInstance().targetLanguageCode)
            }
            is CameraPreviewAction.SourceLanguageAfterSelectAction -> {
                val isRecentList = action.isRecentList
                CameraTranslatorManager.getInstance().updateSourceLanguageCode(action.language.language)
                CameraTranslatorManager.getInstance().setSourceLanguageName(action.language.name)
                // A source other than Simplified Chinese gets Simplified Chinese as its target
                if (TextUtils.equals(CameraTranslatorManager.getInstance().sourceLanguageCode, "zh-CHS").not()) {
                    CameraTranslatorManager.getInstance().targetLanguageCode = "zh-CHS"
                    CameraTranslatorManager.getInstance().setTargetLanguageName(AppContextHolder.getString(R.string.ts_yd_zh_chs))
                    CameraTranslatorManager.getInstance().addTargetHistoryIfSupported(CameraTranslatorManager.getInstance().targetLanguageCode, CameraTranslatorManager.getInstance().targetLanguageName)
                }
                // Sent after the forced target is set, so the event carries the new target name.
                eventFlow.value = CameraPreviewEvent.ShowLanguageEvent(CameraTranslatorManager.getInstance().targetLanguageName, CameraTranslatorManager.getInstance().sourceLanguageName)
                CameraTranslatorManager.getInstance().saveSourceLanguageByCode(CameraTranslatorManager.getInstance().sourceLanguageCode,
                    CameraTranslatorManager.getInstance().sourceLanguageName)
                // A pick from the recent list moves that entry to the top instead of adding it
                // again.
                if (isRecentList) {
                    CameraTranslatorManager.getInstance().moveSourceHistoryToTopIfSupported(
                        CameraTranslatorManager.getInstance().sourceLanguageCode,
                        CameraTranslatorManager.getInstance().sourceLanguageName)
                } else if (LanguageManager.getInstance().isSupported(action.language.language).not()) {
                    CameraTranslatorManager.getInstance().addSourceHistoryIfSupported(CameraTranslatorManager.getInstance().sourceLanguageCode, CameraTranslatorManager.getInstance().sourceLanguageName)
                }
            }
            is CameraPreviewAction.TargetLanguageAfterSelectAction -> {
                val isRecentList = action.isRecentList
                // Choosing a target never changes the source.
                CameraTranslatorManager.getInstance().updateTargetLanguageCode(action.language.language)
                CameraTranslatorManager.getInstance().setTargetLanguageName(action.language.name)
                eventFlow.value = CameraPreviewEvent.ShowLanguageEvent(CameraTranslatorManager.getInstance().targetLanguageName, CameraTranslatorManager.getInstance().sourceLanguageName)
                CameraTranslatorManager.getInstance().saveTargetLanguageByCode(CameraTranslatorManager.getInstance().targetLanguageCode,
                    CameraTranslatorManager.getInstance().targetLanguageName)
                // A recent-list pick is moved to the top. Any other pick is offered to the history
                // through addTargetHistoryIfSupported.
                if (isRecentList) {
                    CameraTranslatorManager.getInstance().moveTargetHistoryToTopIfSupported(
                        CameraTranslatorManager.getInstance().targetLanguageCode,
                        CameraTranslatorManager.getInstance().targetLanguageName)
                } else {
                    CameraTranslatorManager.getInstance().addTargetHistoryIfSupported(CameraTranslatorManager.getInstance().targetLanguageCode, CameraTranslatorManager.getInstance().targetLanguageName)
                }
            }
        }
    }
}
