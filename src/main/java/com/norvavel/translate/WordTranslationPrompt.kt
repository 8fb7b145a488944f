package com.norvavel.translate

/** The hint the camera's word mode shows above the word it aims at. */
enum class WordTranslationPrompt(val text: String) {
    INITIAL("Aim at a word"),
    NOT_FOUND("No word found"),
    RELEASE_TO_LOCK("Release to lock"),
    LOCKED("Locked")
}
