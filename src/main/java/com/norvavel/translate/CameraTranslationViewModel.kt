/*
 * Holds the camera translation language pair and keeps it in step with CameraTranslationManager.
 * At construction it saves the manager's current codes and names. If the saved state carries a
 * translation result, it then switches the manager to that result's languages, and it restores the
 * saved pair when the view model is cleared, unless the user swapped languages first. For example,
 * with the manager on en→zh and a saved result of fr→de, the screen shows fr→de. Leaving restores
 * en→zh, but after a swap de→fr is saved and kept.
 */
package com.norvavel.translate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.raltevo.simple.module.camera.CameraTranslation

class CameraTranslationViewModel(state: SavedStateHandle) : ViewModel() {
    /**
     * Each of the four state handles is read from CameraTranslationManager.getInstance(). The swap
     * works by reading one property and writing the other.
     */
    val sourceState = CameraTranslationManager.getInstance()
    val targetState = CameraTranslationManager.getInstance()
    val secondarySourceState = CameraTranslationManager.getInstance()
    val secondaryTargetState = CameraTranslationManager.getInstance()
    /**
     * These initializers run before the init block because they are declared above it, so they
     * capture the pair as it was before a saved result overwrote it.
     */
    val initialSourceLanguage = CameraTranslationManager.getInstance().sourceLanguageCode
    val initialTargetLanguage = CameraTranslationManager.getInstance().targetLanguageCode
    /**
     * Holds the source language name even though the property name says target; onCleared writes
     * it back as the source name.
     */
    val initialSecondaryTargetLanguage = CameraTranslationManager.getInstance().sourceLanguageName
    val initialSecondarySourceLanguage = CameraTranslationManager.getInstance().targetLanguageName
    /**
     * True only while a saved translation result drives the manager's languages. Clearing it stops
     * onCleared from restoring the initial pair.
     */
    var hasTranslationResult: Boolean

    init {
        // Null when the screen was opened without a previous result; the manager is then left
        // unchanged.
        val translation = state.get<CameraTranslation>("key_camera_translation_result")
        hasTranslationResult = translation != null
        if (translation != null) {
            CameraTranslationManager.getInstance().updateSourceLanguageCode(translation.sourceLanguage)
            CameraTranslationManager.getInstance().sourceLanguageName =
                LanguageFactory.getLanguageName(translation.sourceLanguage) ?: ""
            CameraTranslationManager.getInstance()
                .updateTargetLanguageCode(translation.targetLanguage)
            CameraTranslationManager.getInstance().targetLanguageName =
                LanguageFactory.getLanguageName(translation.targetLanguage) ?: ""
        }
    }

    /**
     * Swaps the codes and the names separately, then persists the new pair through
     * saveLanguagePair.
     */
    fun swapLanguages() {
        // A user swap overrides the saved result, so the swapped pair must survive onCleared.
        hasTranslationResult = false
        val targetCode = targetState.targetLanguageCode
        targetState.targetLanguageCode = sourceState.sourceLanguageCode
        sourceState.sourceLanguageCode = targetCode
        val targetName = secondaryTargetState.targetLanguageName
        secondaryTargetState.targetLanguageName = secondarySourceState.sourceLanguageName
        secondarySourceState.sourceLanguageName = targetName
        CameraTranslationManager.getInstance().saveLanguagePair(
            sourceState.sourceLanguageCode, secondarySourceState.sourceLanguageName,
            targetState.targetLanguageCode, secondaryTargetState.targetLanguageName
        )
    }

    /**
     * Puts back the pair captured at construction, but only when the saved result's languages are
     * still in effect.
     */
    override fun onCleared() {
        super.onCleared()
        if (hasTranslationResult) {
            CameraTranslationManager.getInstance().updateSourceLanguageCode(initialSourceLanguage)
            CameraTranslationManager.getInstance()
                .updateSourceLanguageName(initialSecondaryTargetLanguage)
            CameraTranslationManager.getInstance().updateTargetLanguageCode(initialTargetLanguage)
            CameraTranslationManager.getInstance()
                .updateTargetLanguageName(initialSecondarySourceLanguage)
        }
    }
}
