package com.norvavel.translate

/** The language bottom sheet under the names its listeners and collector use (its show tag is "LanguageSelectedDialog"). */
typealias LanguageSelector = LanguageSelectDialog2

typealias LanguageSelectedDialog = LanguageSelectDialog2
