/*
 * Stores a language picked for document translation as the activity's source language and shows
 * its name on screen.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.document.DocumentTransActivity

class DocLanguageSelectListener(val activity: DocumentTransActivity) : (Language) -> Unit {
    override fun invoke(language: Language) {
        language.toString()
        activity.sourceLanguage = language
        activity.binding?.emptyText?.text = language.name
    }
}
