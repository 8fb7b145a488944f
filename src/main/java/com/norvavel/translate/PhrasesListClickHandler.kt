package com.norvavel.translate

import android.view.View
import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.phrases.list.PhrasesListFragment

class PhrasesListClickHandler(private val fragment: PhrasesListFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // The cast throws unless a Language is selected; its code is passed to the picker.
        PhrasesListFragment.showLanguagePicker(
            fragment,
            false,
            (fragment.viewModel.selectedLanguage.value as Language).language,
        )
    }
}
