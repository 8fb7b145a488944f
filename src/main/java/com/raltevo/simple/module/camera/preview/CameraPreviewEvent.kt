package com.raltevo.simple.module.camera.preview

sealed class CameraPreviewEvent {
    /**
     * A data class, so two events with the same names are equal, and the StateFlow holding the
     * current one does not send the repeat.
     */
    data class ShowLanguageEvent(val targetLanguageName: String, val sourceLanguageName: String): CameraPreviewEvent()
    /**
     * Carries the current target code so the dialog can mark it as selected.
     */
    class ShowTargetLanguageSelectDialogEvent(val selectedLanguageCode: String): CameraPreviewEvent() {
        override fun toString() = "ShowTargetLanguageSelectDialogEvent(selectedLanguageCode=$selectedLanguageCode)"

        // Identity equality, so every request is emitted as a new event
        override fun equals(other: Any?) = super.equals(other)

        override fun hashCode() = (System.currentTimeMillis() + selectedLanguageCode.hashCode()).toInt()
    }
    /**
     * Carries the current source code so the dialog can mark it as selected.
     */
    class ShowSourceLanguageSelectDialogEvent(val selectedLanguageCode: String): CameraPreviewEvent() {
        override fun toString() = "ShowSourceLanguageSelectDialogEvent(selectedLanguageCode=$selectedLanguageCode)"

        // Identity equality, so every request is emitted as a new event
        override fun equals(other: Any?) = super.equals(other)

        override fun hashCode() = (System.currentTimeMillis() + selectedLanguageCode.hashCode()).toInt()
    }
}
