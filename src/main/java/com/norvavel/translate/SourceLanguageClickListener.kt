package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.phrases.list.PhrasesListFragment

/** The phrase list's source language area: opens the picker for the source side (PhrasesListClickHandler is the target's). */
class SourceLanguageClickListener(private val fragment: PhrasesListFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.showLanguagePicker(true, fragment.viewModel.sourceLanguage.value.language)
    }
}
