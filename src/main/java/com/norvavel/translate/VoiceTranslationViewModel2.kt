package com.norvavel.translate

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.raltevo.simple.bean.Language

class VoiceTranslationViewModel2(application: Application) : AndroidViewModel(application) {
    val tag = "VoiceTranslationVM"
    val app = application
    val sourceLanguage = MutableLiveData<Language?>()
    val targetLanguage = MutableLiveData<Language?>()
    val sourceLanguageStateFlow = StateFlows.create(null)
    val targetLanguageStateFlow = StateFlows.create(null)
    val languageRepository = LanguageListFetcher()
    val languageStore = LanguageRecordStore()


    /**
     * Re-points each selection to the equal instance in the new list. If the current one is
     * missing, it falls back to English. If English is also missing, the old value stays.
     */
    fun applyLanguageSelection(languages: List<Language>) {
        val currentSource = sourceLanguage.value
        val currentTarget = targetLanguage.value

        val enLanguage = LanguageCompat.fromCodePair( "en","" )
        val enLanguageIndex = languages.indexOf(enLanguage)
        val sourceIndex = languages.indexOf(currentSource)
        if (sourceIndex != -1) {
            sourceLanguage.value = languages[sourceIndex]
        } else if (enLanguageIndex != -1) {
            sourceLanguage.value = languages[enLanguageIndex]
        }

        val targetIndex = languages.indexOf(currentTarget)
        if (targetIndex != -1) {
            targetLanguage.value = languages[targetIndex]
        } else if (enLanguageIndex != -1) {
            targetLanguage.value = languages[enLanguageIndex]
        }
        // Both values are saved after both are settled, so the stored pair matches the LiveData.
        // They are saved even when nothing changed.
        VoiceLanguageRecordStore.InstanceHolder.getInstance().putString("voice_source_language", JsonHelper.serialize(sourceLanguage.value))
        VoiceLanguageRecordStore.InstanceHolder.getInstance().putString("voice_target_language", JsonHelper.serialize(targetLanguage.value))

    }
}
