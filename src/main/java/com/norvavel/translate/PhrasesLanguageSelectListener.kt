package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.phrases.list.PhrasesListFragment

/**
 * The phrase list's language picker result: the picked language becomes the source (isSource) or
 * target language and is saved as JSON under the key PhrasesLanguageSwapHandler writes.
 */
fun LanguageSelectListener(fragment: PhrasesListFragment): LangChoiceDialog.LangSelectCallback =
    object : LangChoiceDialog.LangSelectCallback {
        override fun onLanguageSelected(language: Language, selected: Boolean) {
            val flow = if (selected) fragment.viewModel.sourceLanguage else fragment.viewModel.targetLanguage
            flow.value = language
            PhrasesLanguageStore.InstanceHolder.getInstance()
                .putString(if (selected) "source_language" else "target_language", JsonUtils.toJson(language))
        }
    }
