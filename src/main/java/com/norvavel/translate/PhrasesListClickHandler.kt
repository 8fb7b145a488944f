package com.norvavel.translate

import android.view.View
import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.phrases.list.PhrasesListFragment

class PhrasesListClickHandler(private val fragment: PhrasesListFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // The target language's code is passed to the picker.
        fragment.showLanguagePicker(
            false,
            fragment.viewModel.targetLanguage.value.language,
        )
    }
}
