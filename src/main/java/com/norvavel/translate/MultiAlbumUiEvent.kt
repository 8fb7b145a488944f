/*
 * One-shot UI events for a multi-album screen: a toast message, the language labels to show,
 * source and target language selector dialogs, and opening the original photo by uri and type.
 */
package com.norvavel.translate

sealed class MultiAlbumUiEvent {
    data class ShowToastEvent(
        val msg: String = ""
    ) : MultiAlbumUiEvent()

    data class ShowLanguageEvent(
        val targetLanguageName: String, val sourceLanguageName: String,
    ) : MultiAlbumUiEvent()

    /**
     * Unlike the other events, equals falls back to Any's identity check, so two requests for the
     * same language code are still distinct events.
     */
    data class ShowSourceLanguageSelectDialogEvent(
        val selectedLanguageCode: String
    ) : MultiAlbumUiEvent() {
        // Compared by identity; the hash changes over time.
        override fun equals(other: Any?): Boolean = super.equals(other)

        /**
         * Adds the current time in milliseconds to the code's hash; toInt then keeps only the low
         * 32 bits of that sum.
         */
        override fun hashCode(): Int =
            (System.currentTimeMillis() + selectedLanguageCode.hashCode()).toInt()
    }

    /**
     * Same identity equality and time-based hash as the source selector event.
     */
    data class ShowTargetLanguageSelectDialogEvent(
        val selectedLanguageCode: String,
    ) : MultiAlbumUiEvent() {
        // Compared by identity; the hash changes over time.
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int =
            (System.currentTimeMillis() + selectedLanguageCode.hashCode()).toInt()
    }

    data class ShowOriginalPhotoEvent(
        val uri: String = "",
        val type: String = ""
    ) : MultiAlbumUiEvent()
}
