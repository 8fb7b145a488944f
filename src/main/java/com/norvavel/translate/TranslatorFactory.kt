package com.norvavel.translate

import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentifier

/** Makes the on-device helpers the text screen uses (the class was missing). */
object TranslatorFactory {
    fun createLanguageIdentifier(): LanguageIdentifier = LanguageIdentification.getClient()
}
