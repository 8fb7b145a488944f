package com.norvavel.translate

/** A pronunciation row of SymbolAdapter and the holder of its ItemLanguageBinding. */
typealias SymbolItem = PronunciationItemUiState
typealias SymbolViewHolder = LanguageItemViewHolder
