package com.norvavel.translate

import com.raltevo.simple.bean.Language

/** The app's language table (sorted list, document languages, lookups) under the name its screens use. */
typealias LanguageCatalog = LanguageFactory

/** The sorted languages by code. */
val LanguageFactory.languagesByCode: Map<String, Language>
    get() = getSortedLanguages().associateBy { it.language }
