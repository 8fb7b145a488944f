package com.norvavel.translate

import com.raltevo.simple.module.camera.word.model.WordTranslationResult

/**
 * UI状态数据类
 */
data class WordTranslationUiState(
    val prompt: WordTranslationPrompt = WordTranslationPrompt.INITIAL,
    val isTranslating: Boolean = false,
    val isLocked: Boolean = false,
    val translationResult: WordTranslationResult? = null
)
