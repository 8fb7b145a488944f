package com.norvavel.translate

/** The common language bottom sheet under the name its collectors use (show tag "CommonLangChoiceDialog"). */
typealias CommonLangChoiceDialog = LangChoiceDialog
