/*
 * handleAction is the only entry point, and it dispatches on the CameraPreviewAction subtype.
 * InitAction fills in each missing code, first from stored values and then from system-language
 * defaults. SwapAction exchanges the pair, the two select actions ask for a picker, and the
 * after-select actions apply the picked Language, save it and update history. Each branch writes
 * to the manager first and then reads the manager back to build its event. Until InitAction runs,
 * eventFlow holds a ShowLanguageEvent with empty names.
 */
package com.raltevo.simple.module.camera.preview

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import com.norvavel.translate.AppContextHolder
import com.norvavel.translate.CameraTranslationManager
import com.norvavel.translate.LanguageFactory
import com.norvavel.translate.LanguageManager
import com.norvavel.translate.SystemLanguage
import com.raltevo.simple.R
import com.raltevo.simple.bean.Language
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the camera preview's source and target language choice. The live values are kept on
 * CameraTranslationManager's instance, and this class reports changes through eventFlow.
 */
class CameraPreviewViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * The local languageList inside InitAction shadows this field, and handleAction never fills
     * it, so its contents come from callers.
     */
    val languageList = ArrayList<String>()
    /**
     * Read only by isReady; handleAction never sets it.
     */
    var state = 0
    /**
     * MutableStateFlow drops a value equal to the current one, so a ShowLanguageEvent with the
     * same two names is not delivered again, while the dialog events have identity equality, so
     * each one is delivered.
     */
    val eventFlow = MutableStateFlow<CameraPreviewEvent>(CameraPreviewEvent.ShowLanguageEvent("", ""))

    /**
     * True only when state is exactly 1 and languageList has at least one entry.
     */
    fun isReady() = state == 1 && languageList.isNotEmpty()

    /**
     * Only languageList is cleared, because the language pair lives on the manager instance rather
     * than in this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        languageList.clear()
    }

    fun handleAction(action: CameraPreviewAction) {
        when(action) {
            is CameraPreviewAction.InitAction -> {
                LanguageFactory.getSortedLanguages()
                CameraTranslationManager.getInstance().getTargetRecentHistoryListFromSp()
                CameraTranslationManager.getInstance().getSourceRecentHistoryListFromSp()
                // TextUtils.isEmpty treats null as empty, so the target is resolved here only when
                // the manager has no code yet, and any code already set is kept as it is.
                if (TextUtils.isEmpty(CameraTranslationManager.getInstance().targetLanguageCode)) {
                    val sl = CameraTranslationManager.getInstance().getTargetLanguageFromSp()
                    val systemLanguageCode = SystemLanguage.getSystemLanguageCode()
                    // With nothing stored, a default is picked and then saved and added to target
                    // history; the code ends with zh-CHS when isChineseLanguage accepts the system
                    // language and en otherwise.
                    if (null == sl) {
                        val languageList = LanguageFactory.getSortedLanguages()
                        // An empty sorted list takes the same zh-CHS or en choice with no lookup
                        // in the list.
                        if (languageList.isEmpty()) {
                            if (LanguageManager.getInstance().isChineseLanguage(systemLanguageCode)) {
                                val targetLanguageName = AppContextHolder.getString(R.string.ts_main_chinese)
                                CameraTranslationManager.getInstance().targetLanguageCode = "zh-CHS"
                                CameraTranslationManager.getInstance().updateTargetLanguageName(targetLanguageName)
                            } else {
                                val targetLanguageName = AppContextHolder.getString(R.string.ts_main_enlish)
                                CameraTranslationManager.getInstance().targetLanguageCode = "en"
                                CameraTranslationManager.getInstance().updateTargetLanguageName(targetLanguageName)
                            }
                        } else {
                            if (LanguageManager.getInstance().isChineseLanguage(systemLanguageCode)) {
                                val targetLanguageName = AppContextHolder.getString(R.string.ts_main_chinese)
                                CameraTranslationManager.getInstance().targetLanguageCode = "zh-CHS"
                                CameraTranslationManager.getInstance().updateTargetLanguageName(targetLanguageName)
                            } else {
                                for (language in languageList) {
                                    if (TextUtils.equals(SystemLanguage.getSystemLanguageCode(), language.language)) {
                                        CameraTranslationManager.getInstance().updateTargetLanguageCode(language.language)
                                        CameraTranslationManager.getInstance().updateTargetLanguageName(language.name)
                                    }
                                }
                                val targetLanguageName = AppContextHolder.getString(R.string.ts_main_enlish)
                                CameraTranslationManager.getInstance().targetLanguageCode = "en"
                                CameraTranslationManager.getInstance().updateTargetLanguageName(targetLanguageName)
                            }
                        }
                        // Saves whatever code and name the branches above left on the manager.
                        CameraTranslationManager.getInstance().saveTargetLanguageByCode(CameraTranslationManager.getInstance().targetLanguageCode, CameraTranslationManager.getInstance().targetLanguageName)
                        CameraTranslationManager.getInstance().addTargetHistoryIfSupported(CameraTranslationManager.getInstance().targetLanguageCode, CameraTranslationManager.getInstance().targetLanguageName)
                    } else {
                        // A stored target is applied through the update methods and is not saved
                        // or added to history again.
                        CameraTranslationManager.getInstance().updateTargetLanguageCode(sl.language)
                        CameraTranslationManager.getInstance().updateTargetLanguageName(sl.name)
                    }
                }
                // The source is resolved on its own, after the target and independently of it,
                // with the same stored-first order.
                if (TextUtils.isEmpty(CameraTranslationManager.getInstance().sourceLanguageCode)) {
                    val sl = CameraTranslationManager.getInstance().getSourceLanguageFromSp()
                    if (null == sl) {
                        val systemLanguageCode = SystemLanguage.getSystemLanguageCode()
                        // Example with nothing stored: a Chinese system language gives target
                        // zh-CHS and source en, while any other gives target en and source "-1".
                        if (LanguageManager.getInstance().isChineseLanguage(systemLanguageCode)) {
                            CameraTranslationManager.getInstance().sourceLanguageCode = "en"
                            CameraTranslationManager.getInstance().updateSourceLanguageName(AppContextHolder.getString(R.string.ts_main_enlish))
                        } else {
                            CameraTranslationManager.getInstance().sourceLanguageCode = "-1"
                            CameraTranslationManager.getInstance().updateSourceLanguageName(AppContextHolder.getString(R.string.ts_main_text_check_language))
                        }
                        CameraTranslationManager.getInstance().saveSourceLanguageByCode(CameraTranslationManager.getInstance().sourceLanguageCode, CameraTranslationManager.getInstance().sourceLanguageName)
                        CameraTranslationManager.getInstance().addSourceHistoryIfSupported(CameraTranslationManager.getInstance().sourceLanguageCode, CameraTranslationManager.getInstance().sourceLanguageName)
                    } else {
                        CameraTranslationManager.getInstance().updateSourceLanguageCode(sl.language)
                        CameraTranslationManager.getInstance().updateSourceLanguageName(sl.name)
                    }
                }
                // Arguments follow ShowLanguageEvent's order, target name first and then source
                // name.
                eventFlow.value = CameraPreviewEvent.ShowLanguageEvent(CameraTranslationManager.getInstance().targetLanguageName, CameraTranslationManager.getInstance().sourceLanguageName)
            }
            is CameraPreviewAction.SwapAction -> {
                // If either code fails isSwappable, nothing changes and no event is emitted.
                if (LanguageManager.getInstance().isSwappable(CameraTranslationManager.getInstance().sourceLanguageCode) &&
                    LanguageManager.getInstance().isSwappable(CameraTranslationManager.getInstance().targetLanguageCode)) {
                    // The old target code is kept in a local before it is overwritten, and the
                    // names are swapped the same way afterwards; e.g. source en and target zh-CHS
                    // become source zh-CHS and target en.
                    val targetCode = CameraTranslationManager.getInstance().targetLanguageCode
                    CameraTranslationManager.getInstance().updateTargetLanguageCode(CameraTranslationManager.getInstance().sourceLanguageCode)
                    CameraTranslationManager.getInstance().updateSourceLanguageCode(targetCode)
                    val targetName = CameraTranslationManager.getInstance().targetLanguageName
                    CameraTranslationManager.getInstance().updateTargetLanguageName(CameraTranslationManager.getInstance().sourceLanguageName)
                    CameraTranslationManager.getInstance().updateSourceLanguageName(targetName)
                    // The event goes out before the pair is saved.
                    eventFlow.value = CameraPreviewEvent.ShowLanguageEvent(CameraTranslationManager.getInstance().targetLanguageName, CameraTranslationManager.getInstance().sourceLanguageName)
                    // Swap saves both sides in one call, while the after-select branches each save
                    // only their own side.
                    CameraTranslationManager.getInstance().saveLanguagePair(CameraTranslationManager.getInstance().sourceLanguageCode,
                        CameraTranslationManager.getInstance().sourceLanguageName,
                        CameraTranslationManager.getInstance().targetLanguageCode,
                        CameraTranslationManager.getInstance().targetLanguageName)
                }
            }
            is CameraPreviewAction.SourceSelectAction -> {
                // Passes the current source code as selectedLanguageCode, and a new instance per
                // request keeps StateFlow from dropping a repeated request.
                eventFlow.value = CameraPreviewEvent.ShowSourceLanguageSelectDialogEvent(CameraTranslationManager.getInstance().sourceLanguageCode)
            }
            is CameraPreviewAction.TargetSelectAction -> {
                // Same as the source request but with the current target code.
                eventFlow.value = CameraPreviewEvent.ShowTargetLanguageSelectDialogEvent(CameraTranslationManager.getInstance().targetLanguageCode)
            }
            is CameraPreviewAction.SourceLanguageAfterSelectAction -> {
                val isRecentList = action.isRecentList
                // Code and name both come from the picked Language's language and name fields.
                CameraTranslationManager.getInstance().updateSourceLanguageCode(action.language.language)
                CameraTranslationManager.getInstance().updateSourceLanguageName(action.language.name)
                // A source other than Simplified Chinese gets Simplified Chinese as its target
                if (TextUtils.equals(CameraTranslationManager.getInstance().sourceLanguageCode, "zh-CHS").not()) {
                    // The forced target is added to target history here, but the save below covers
                    // only the source.
                    CameraTranslationManager.getInstance().targetLanguageCode = "zh-CHS"
                    CameraTranslationManager.getInstance().updateTargetLanguageName(AppContextHolder.getString(R.string.ts_yd_zh_chs))
                    CameraTranslationManager.getInstance().addTargetHistoryIfSupported(CameraTranslationManager.getInstance().targetLanguageCode, CameraTranslationManager.getInstance().targetLanguageName)
                }
                // Built after the forced target, so the emitted pair already shows zh-CHS when
                // that branch ran.
                eventFlow.value = CameraPreviewEvent.ShowLanguageEvent(CameraTranslationManager.getInstance().targetLanguageName, CameraTranslationManager.getInstance().sourceLanguageName)
                // Saves only the source side, even when the target was changed above.
                CameraTranslationManager.getInstance().saveSourceLanguageByCode(CameraTranslationManager.getInstance().sourceLanguageCode,
                    CameraTranslationManager.getInstance().sourceLanguageName)
                // A pick from the recent list moves that entry to the top, while any other pick is
                // added only when isSupported accepts its code.
                if (isRecentList) {
                    CameraTranslationManager.getInstance().moveSourceHistoryToTopIfSupported(
                        CameraTranslationManager.getInstance().sourceLanguageCode,
                        CameraTranslationManager.getInstance().sourceLanguageName)
                } else if (LanguageManager.getInstance().isSupported(action.language.language)) {
                    CameraTranslationManager.getInstance().addSourceHistoryIfSupported(CameraTranslationManager.getInstance().sourceLanguageCode, CameraTranslationManager.getInstance().sourceLanguageName)
                }
            }
            is CameraPreviewAction.TargetLanguageAfterSelectAction -> {
                // Mirrors the source branch but never changes the source side.
                val isRecentList = action.isRecentList
                CameraTranslationManager.getInstance().updateTargetLanguageCode(action.language.language)
                CameraTranslationManager.getInstance().updateTargetLanguageName(action.language.name)
                // Emitted before the target is saved, as in the source branch.
                eventFlow.value = CameraPreviewEvent.ShowLanguageEvent(CameraTranslationManager.getInstance().targetLanguageName, CameraTranslationManager.getInstance().sourceLanguageName)
                CameraTranslationManager.getInstance().saveTargetLanguageByCode(CameraTranslationManager.getInstance().targetLanguageCode,
                    CameraTranslationManager.getInstance().targetLanguageName)
                // A recent-list pick moves its entry to the top, and any other pick goes through
                // addTargetHistoryIfSupported.
                if (isRecentList) {
                    CameraTranslationManager.getInstance().moveTargetHistoryToTopIfSupported(
                        CameraTranslationManager.getInstance().targetLanguageCode,
                        CameraTranslationManager.getInstance().targetLanguageName)
                } else {
                    // Unlike the source branch, no isSupported check runs before this call.
                    CameraTranslationManager.getInstance().addTargetHistoryIfSupported(CameraTranslationManager.getInstance().targetLanguageCode, CameraTranslationManager.getInstance().targetLanguageName)
                }
            }
        }
    }
}
