/*
 * Holds the chosen source and target languages and the floating-subtitle state as LiveData. On
 * creation it hooks SubtitleFloatService's static listener to this instance. It also launches a
 * coroutine that refreshes downloaded models and then restores the saved languages through the
 * same setters the UI calls. Each setter updates LiveData, mirrors the language into
 * CallbackRegistry, saves it and adds it to history, and onCleared unhooks the listener.
 */
package com.norvavel.translate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.subtitle.floating.SubtitleFloatService
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class LanguageChecks : ViewModel() {

    val sourceLanguageLiveData = MutableLiveData<Language>()

    val targetLanguageLiveData = MutableLiveData<Language>()
    
    val subtitleEnabledLiveData = MutableLiveData<Boolean>()
    

    /**
     * With no replay and no buffer, emit suspends until every current subscriber takes the value,
     * and a value emitted with no subscriber is lost.
     */
    val eventChannel = MutableSharedFlow<Any>(0, 0, BufferOverflow.SUSPEND)
    

    var recording = false
    
    init {
        SubtitleFloatService.stateListener = { enabled ->
            subtitleEnabledLiveData.value = enabled
        }
        
        // Runs in viewModelScope, so it is cancelled when the model is cleared and stays on that
        // scope's main dispatcher, which setting LiveData values requires.
        CoroutineHelper.launchCoroutine(viewModelScope) {
            TranslationModelManager.instance.refreshDownloadedModels()
            
            TextLanguageManager.instance.getSourceLanguage()
                ?.let { setSourceLanguage(it) }
            
            TextLanguageManager.instance.getTargetLanguage()
                ?.let { setTargetLanguage(it) }
        }
    }

    fun setSourceLanguage(language: Language) {
        sourceLanguageLiveData.value = language
        
        // Only a changed code resets the zh model type; reselecting the same language keeps it but
        // still saves and records it.
        if (CallbackRegistry.getSourceCode() != language.language) {
            CallbackRegistry.setSourceCode(language.language)

            CallbackRegistry.setZhModelType(null)
        }
        CallbackRegistry.setSourceName(language.name)
        
        TextLanguageManager.instance.saveSourceLanguage(language)

        TextLanguageManager.instance.addSourceHistory(language)
    }

    fun setTargetLanguage(language: Language) {
        targetLanguageLiveData.value = language
        
        if (CallbackRegistry.getTargetCode() != language.language) {
            CallbackRegistry.setTargetCode(language.language)

            CallbackRegistry.setZhModelType(null)
        }
        CallbackRegistry.setTargetName(language.name)
        
        TextLanguageManager.instance.saveTargetLanguage(language)

        TextLanguageManager.instance.addTargetHistory(language)
    }

    companion object {
        @JvmStatic
        fun shouldUseTranslation(sourceLanguage: Language): Boolean {
            // True only when the feature is enabled, the time limit is not exceeded, and the
            // language's model is supported but not yet downloaded.
            return CallbackRegistry.isTranslationFeatureEnabled() && 
                   !CallbackRegistry.isTimeLimitExceeded() &&
                   TranslationModelManager.instance.getDownloadStatus(sourceLanguage.language) != TranslationModelManager.ModelStatus.NOT_SUPPORT && 
                   !TranslationModelManager.instance.isDownloaded(sourceLanguage.language)
        }
    }

    override fun onCleared() {
        super.onCleared()
        SubtitleFloatService.stateListener = null
    }

}

/** TranslationModelManager is an object; callers reach it through `instance`, as for the other managers. */
val TranslationModelManager.instance: TranslationModelManager get() = this
