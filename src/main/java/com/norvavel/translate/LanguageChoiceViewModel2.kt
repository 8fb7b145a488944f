package com.norvavel.translate

import androidx.lifecycle.SavedStateHandle

class LanguageChoiceViewModel2(state: SavedStateHandle) : TranslationViewModel(state) {

    val events = StateFlowFactory.create(DefaultTransformation)

    val uiState = ReadOnlyFlowWrapper(events)

    /**
     * Starts at -1, which is outside any list index.
     */
    var selectedIndex = -1

    var loaded = false
    var job: JobState? = null
}
