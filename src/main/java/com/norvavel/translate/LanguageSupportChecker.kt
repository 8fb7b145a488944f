package com.norvavel.translate

/** The language support check stands under LanguageManager. */
typealias LanguageSupportChecker = LanguageManager
