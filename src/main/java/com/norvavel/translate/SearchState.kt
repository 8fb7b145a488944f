package com.norvavel.translate

/** What the phrase-language list shows: the full list (NORMAL), the no-match view (HISTORY) or the matches (RESULT). */
enum class SearchState {
    NORMAL,
    HISTORY,
    RESULT
}
