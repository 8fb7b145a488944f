/*
 * Holds the phrase section being browsed, its list of groups and the chosen source and target
 * languages, all as observable state. The languages are read once from PhrasesLanguageStore when
 * the model is created.
 */
package com.norvavel.translate

import androidx.lifecycle.ViewModel
import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.phrases.PhraseGroup
import com.raltevo.simple.module.phrases.PhraseSection
import kotlinx.coroutines.flow.MutableStateFlow

class PhrasesViewModel : ViewModel() {

    var phraseSection: PhraseSection? = null
        private set

    val phraseList = MutableStateFlow<List<PhraseGroup>>(listOf())

    /**
     * Restores the stored JSON under "source_language"; an empty value or one that JsonUtils
     * cannot parse falls back to the zh language.
     */
    val sourceLanguage = MutableStateFlow(
        PhrasesLanguageStore.InstanceHolder.getInstance().getString("source_language", "").let { str ->
            if (str.isEmpty()) {
                Language("zh", "简体中文")
            } else {
                JsonUtils.fromJson(Language::class.java, str)
                    ?: Language("zh", "简体中文")
            }
        }
    )

    /**
     * Same restore for "target_language", falling back to the en language.
     */
    val targetLanguage = MutableStateFlow(
        PhrasesLanguageStore.InstanceHolder.getInstance().getString("target_language", "").let { str ->
            if (str.isEmpty()) {
                Language("en", "英文")
            } else {
                JsonUtils.fromJson(Language::class.java, str)
                    ?: Language("en", "英语")
            }
        }
    )

    /**
     * Before any section is set, both parts interpolate as null, so the title reads "nullnull".
     */
    fun getSectionTitle() = "${phraseSection?.sectionName?.emoji}${phraseSection?.sectionName?.name}"

    fun setPhraseSection(phraseSection: PhraseSection) {
        // Only the first section is kept; later calls are ignored, so phraseList keeps the first
        // section's groups.
        if (this.phraseSection != null) return
        this.phraseSection = phraseSection
        phraseList.value = phraseSection.list
    }

}
