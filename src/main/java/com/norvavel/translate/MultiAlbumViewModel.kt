/*
 * Turns language-selection actions into changes to the shared camera translation language state
 * and into UI events on eventFlow. Reset and Clear only ask for the source or target picker,
 * passing the current code. The select branches update the code and name and emit a
 * ShowLanguageEvent. They then save the choice, update the recent-language history and end with
 * ShowOriginalPhotoEvent. Dismiss swaps the two languages. Events are sent with tryEmit, which
 * never suspends, and its result is ignored.
 */
package com.norvavel.translate

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import com.raltevo.simple.bean.Language

class MultiAlbumViewModel : ViewModel() {
    /**
     * A shared flow, so events sent back to back (the language labels, then the page reset) all
     * reach the collector.
     */
    val eventFlow = MutableSharedFlow<MultiAlbumUiEvent>(extraBufferCapacity = 64)

    fun dispatch(viewAction: LanguageSelectAction) {
        when (viewAction) {
            is LanguageSelectAction.ResetAction -> {
                // ResetAction asks for the source-language picker, carrying the current source
                // code.
                val originalLangCode = CameraTranslationManager.instance.sourceLanguageCode
                eventFlow.tryEmit(MultiAlbumUiEvent.ShowSourceLanguageSelectDialogEvent(originalLangCode))
            }

            is LanguageSelectAction.ClearAction -> {
                // ClearAction asks for the target-language picker, carrying the current target
                // code.
                val targetLangCode = CameraTranslationManager.instance.targetLanguageCode
                eventFlow.tryEmit(MultiAlbumUiEvent.ShowTargetLanguageSelectDialogEvent(targetLangCode))
            }

            is LanguageSelectAction.SourceLanguageAfterSelectAction -> {  // 选择【原文】语言后的处理
                val isHistory = viewAction.isRecentList            // 由最近记录界面选择
                val lang: Language = viewAction.language
                val originalCode = lang.language
                // TextUtils.equals treats two nulls as equal, so picking the language already set
                // ends the branch with no state change and no events.
                val isSame = TextUtils.equals(
                    originalCode,
                    CameraTranslationManager.instance.sourceLanguageCode
                )
                if (!isSame) {
                    CameraTranslationManager.instance.updateSourceLanguageCode(lang.language)
                    CameraTranslationManager.instance.updateSourceLanguageName(lang.name)

                    // 原文不是中文时，译文切换为中文
                    if (!TextUtils.equals(CameraTranslationManager.instance.sourceLanguageCode, "zh-CHS")) {
                        // The target code is assigned directly here, and only the target history
                        // is updated. For example, picking source en makes the target zh-CHS with
                        // the ts_yd_zh_chs name. Picking zh-CHS leaves the old target, which can
                        // then equal the source.
                        CameraTranslationManager.instance.targetLanguageCode = "zh-CHS"
                        CameraTranslationManager.instance.updateTargetLanguageName(AppContextHolder.getString(R.string.ts_yd_zh_chs))

                        CameraTranslationManager.instance.addTargetHistoryIfSupported(
                            CameraTranslationManager.instance.targetLanguageCode,
                            CameraTranslationManager.instance.targetLanguageName
                        )
                    }

                    // This event is sent after the target may have been switched, so it carries
                    // the final pair, target name first.
                    eventFlow.tryEmit(MultiAlbumUiEvent.ShowLanguageEvent(CameraTranslationManager.instance.targetLanguageName, CameraTranslationManager.instance.sourceLanguageName))

                    // 更新缓存原文、译文语言
                    CameraTranslationManager.instance.saveSourceLanguageByCode(CameraTranslationManager.instance.sourceLanguageCode, CameraTranslationManager.instance.sourceLanguageName)

                    // 更新语言历史
                    // 如果是最近历史
                    if (isHistory) {
                        // A pick from the recent list moves that entry to the top rather than
                        // adding it again.
                        CameraTranslationManager.instance.moveSourceHistoryToTopIfSupported(CameraTranslationManager.instance.sourceLanguageCode, CameraTranslationManager.instance.sourceLanguageName)
                    } else {
                        // A pick from the full list enters the history only if
                        // LanguageManager.isSupported accepts its code.
                        if (LanguageManager.instance.isSupported(lang.language)) {
                            CameraTranslationManager.instance.addSourceHistoryIfSupported(CameraTranslationManager.instance.sourceLanguageCode, CameraTranslationManager.instance.sourceLanguageName
                            )
                        }
                    }

                    eventFlow.tryEmit(MultiAlbumUiEvent.ShowOriginalPhotoEvent())
                }
            }

            is LanguageSelectAction.TargetLanguageAfterSelectAction -> {  // 选择【译文】语言后的处理
                val isHistory = viewAction.isRecentList            // 由最近记录界面选择
                val lang: Language = viewAction.language
                val targetCode = lang.language
                val isSame = TextUtils.equals(
                    targetCode,
                    CameraTranslationManager.instance.targetLanguageCode
                )
                if (!isSame) {
                    CameraTranslationManager.instance.updateTargetLanguageCode(lang.language)
                    CameraTranslationManager.instance.updateTargetLanguageName(lang.name)
                    eventFlow.tryEmit(MultiAlbumUiEvent.ShowLanguageEvent(CameraTranslationManager.instance.targetLanguageName, CameraTranslationManager.instance.sourceLanguageName))

                    // 更新缓存原文、译文语言
                    CameraTranslationManager.instance.saveTargetLanguageByCode(CameraTranslationManager.instance.targetLanguageCode, CameraTranslationManager.instance.targetLanguageName)

                    // 更新语言历史
                    if (isHistory) {
                        CameraTranslationManager.instance.moveTargetHistoryToTopIfSupported(CameraTranslationManager.instance.targetLanguageCode, CameraTranslationManager.instance.targetLanguageName)
                    } else {
                        // Unlike the source branch, the target is added without a
                        // LanguageManager.isSupported check, and the source language is never
                        // changed here.
                        CameraTranslationManager.instance.addTargetHistoryIfSupported(CameraTranslationManager.instance.targetLanguageCode, CameraTranslationManager.instance.targetLanguageName)
                    }

                    eventFlow.tryEmit(MultiAlbumUiEvent.ShowOriginalPhotoEvent())
                }
            }

            is LanguageSelectAction.DismissAction -> {
                // 交换 原文、译文 语言
                val targetCode = CameraTranslationManager.instance.targetLanguageCode //译文
                // The old target code is held in targetCode before the target is overwritten. For
                // example, source en with target zh-CHS becomes source zh-CHS with target en, and
                // the names are swapped the same way.
                CameraTranslationManager.instance.updateTargetLanguageCode(CameraTranslationManager.instance.sourceLanguageCode)
                CameraTranslationManager.instance.updateSourceLanguageCode(targetCode)

                val targetName = CameraTranslationManager.instance.targetLanguageName
                CameraTranslationManager.instance.updateTargetLanguageName(CameraTranslationManager.instance.sourceLanguageName)
                CameraTranslationManager.instance.updateSourceLanguageName(targetName)
                // Unlike the select branches, this runs even when both languages are equal, and it
                // saves both sides with one saveLanguagePair call.
                eventFlow.tryEmit(MultiAlbumUiEvent.ShowLanguageEvent(CameraTranslationManager.instance.targetLanguageName, CameraTranslationManager.instance.sourceLanguageName))

                // 更新缓存原文、译文语言
                CameraTranslationManager.instance.saveLanguagePair(
                    CameraTranslationManager.instance.sourceLanguageCode,
                    CameraTranslationManager.instance.sourceLanguageName,
                    CameraTranslationManager.instance.targetLanguageCode,
                    CameraTranslationManager.instance.targetLanguageName
                )
                eventFlow.tryEmit(MultiAlbumUiEvent.ShowOriginalPhotoEvent())
            }
        }
    }
}
