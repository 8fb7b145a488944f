package com.norvavel.translate

/** The language bottom sheet, under the name the subtitle screen uses. */
typealias LanguageSelector = LanguageSelectDialog2
