/*
 * Keeps the voice-translation screen's source and target languages and result flows.
 * initVoiceLanguage restores the pair saved as JSON, falling back to Chinese and English.
 * applyLanguageSelection matches the pair against a fresh list and saves it back. History loading
 * and recorded translation each launch a coroutine that receives this view model.
 */
package com.norvavel.translate

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltevo.simple.bean.Language
import com.raltevo.simple.database.bean.VoiceTransBean
import com.raltevo.simple.module.voice.VoiceTransData
import kotlinx.coroutines.launch

class VoiceTranslationViewModel2(application: Application) : AndroidViewModel(application) {
    val tag = "VoiceTranslationVM"
    val app = application
    val sourceLanguage = MutableLiveData<Language?>()
    val targetLanguage = MutableLiveData<Language?>()
    val sourceLanguageStateFlow = StateFlowFactory.create<VoiceTransData?>(null)
    val targetLanguageStateFlow = StateFlowFactory.create<List<VoiceTransBean>?>(null)

    /** The recognised-and-translated results, under the name the screen's collector reads. */
    fun getIsVoiceMode() = sourceLanguageStateFlow
    val languageRepository = LanguageListFetcher()
    val languageStore = TranslatorNetAdapter()


    /**
     * Keeps each current language if the list holds an equal one, taking the list's instance.
     * Otherwise it switches to English if the list has it, and if not, leaves the value unchanged.
     * Example: a current French source missing from a list with English at index 3 becomes
     * languages[3].
     */
    fun applyLanguageSelection(languages: List<Language>) {
        val currentSource = sourceLanguage.value
        val currentTarget = targetLanguage.value

        val enLanguage = LanguageFactory.resolveLanguage("en", "")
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
        // Saves under the same keys initVoiceLanguage reads, so the next start restores this pair.
        VoiceLanguageStore.InstanceHolder.getInstance().putString("voice_source_language", JsonUtils.bean2Json(sourceLanguage.value))
        VoiceLanguageStore.InstanceHolder.getInstance().putString("voice_target_language", JsonUtils.bean2Json(targetLanguage.value))

    }

    /**
     * The languages chosen last time (saved by the fragment as JSON); Chinese to English at first.
     */
    fun initVoiceLanguage() {
        val store = VoiceLanguageStore.InstanceHolder.getInstance()
        // Each side uses its default when parsing the stored string yields null.
        sourceLanguage.value = JsonUtils.fromJson(Language::class.java, store.getString("voice_source_language", ""))
            ?: LanguageFactory.resolveLanguage("zh", AppContextHolder.getString(R.string.yd_zh_chs))
        targetLanguage.value = JsonUtils.fromJson(Language::class.java, store.getString("voice_target_language", ""))
            ?: LanguageFactory.resolveLanguage("en", "")
    }

    fun getVoiceTranslationHistory() {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { LoadVoiceTransList(this@VoiceTranslationViewModel2).load() }
    }

    /**
     * Translates what was recorded on one side: the left (source) side into the right language, or
     * the right side back into the left. durationMs is how long the recording ran.
     */
    fun doRecordTrans(content: String, left: Language, right: Language, isSrc: Boolean, durationMs: Long) {
        // With isSrc false the pair swaps, so right-side speech is translated into the left
        // language.
        val src = if (isSrc) left else right
        val tgt = if (isSrc) right else left
        viewModelScope.launch {
            // The recording start time is now minus durationMs, for example 10,000 minus 2,500
            // gives 7,500.
            translateCoroutine(src.language, tgt.language, content, isSrc, this@VoiceTranslationViewModel2,
                System.currentTimeMillis() - durationMs, src, tgt)
        }
    }
}
