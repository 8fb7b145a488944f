/*
 * A closed set of UI events, so a handler can match them exhaustively with when. The plain objects
 * carry no data and are single instances. The data classes carry the text, chosen language or
 * focus state the handler needs.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language

sealed class SearchEvents {
    object TranslatorActionQ : SearchEvents()
    object TranslatorActionR : SearchEvents()
    data class ButtonTranslatorClickAction(val content: String) : SearchEvents()
    data class ResultAreaTtsPlayAction(val content: String?) : SearchEvents()
    data class OriginalTvContentClickAction(val content: String) : SearchEvents()
    /**
     * Carries the chosen language, whether it came from the recent list, and the current input
     * text, which may be null.
     */
    data class SourceLanguageAfterSelectAction(
        val isRecentList: Boolean, val language: Language, val inputContent: String?
    ) : SearchEvents()

    data class InputCloseClickAction(val currentContent: String) : SearchEvents()
    data class TargetLanguageAfterSelectAction(
        val isRecentList: Boolean, val language: Language
    ) : SearchEvents()

    object TranslatorActionB : SearchEvents()
    object TranslatorActionC : SearchEvents()
    object TranslatorActionF : SearchEvents()
    object TranslatorActionG : SearchEvents()
    data class InputAreaPurgeClickAction(val inputContent: String?) : SearchEvents()
    data class InputAreaTtsPlayAction(val content: String?) : SearchEvents()
    /**
     * Carries the focus state, whether source text exists, and the content. Unlike the input-area
     * events, the content is non-null here.
     */
    data class EdInputFocusChangeAction(
        val isFocus: Boolean,
        val isHadSourceContent: Boolean,
        val content: String
    ) : SearchEvents()

    data class EdInputAfterTextChangeAction(val isEditing: Boolean, val content: String) :
        SearchEvents()

    object TranslatorActionK : SearchEvents()
    object TranslatorActionL : SearchEvents()
    data class BackPressedEvent(val isShowResult: Boolean, val currentContent: String) :
        SearchEvents()

    object TranslatorActionO : SearchEvents()

    object TranslatorActionT : SearchEvents()
}
