/*
 * Holds one pronunciation row with its symbol, audio URL and play handler; the short constructor
 * fixes the type to ENGLISH_SYMBOL.
 */
package com.norvavel.translate

import android.view.View

data class PronunciationItemUiState(
    val type: ConversionType,
    val symbol: String,
    val audioUrl: String,
    val onPlayClick: (PronunciationItemUiState, View) -> Unit
) {
    constructor(symbol: String, audioUrl: String, onPlayClick: (PronunciationItemUiState, View) -> Unit)
            : this(ConversionType.ENGLISH_SYMBOL, symbol, audioUrl, onPlayClick)
}
