package com.norvavel.translate

import com.raltevo.simple.module.camera.word.model.WordTranslationResult

/** What the word-selection analysis gives for a frame: the word's translation, or why there is none. */
sealed class WordTranslationOutcome {
    data class Failure(val message: String) : WordTranslationOutcome()

    data class Success(val translationResult: WordTranslationResult) : WordTranslationOutcome()
}
