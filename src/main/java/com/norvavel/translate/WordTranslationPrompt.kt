package com.norvavel.translate

/** The prompt over the word-selection frame, with the text it shows. */
enum class WordTranslationPrompt(val resId: Int) {
    INITIAL(R.string.aissfyg_word_selection_translation_prompt_start),
    LOCKED(R.string.aissfyg_word_selection_translation_prompt_locked),
    NOT_FOUND(R.string.aissfyg_word_selection_translation_prompt_not_found),
    RELEASE_TO_LOCK(R.string.aissfyg_word_selection_translation_prompt_release_to_lock);

    val text: String get() = AppContextHolder.getString(resId)
}
