package com.norvavel.translate

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CompareResultViewModel(state: SavedStateHandle) : TranslationViewModel(state) {

    val events = StateFlowFactory.create<PlayState>(DefaultTransformation.INSTANCE)

    val uiState = events.asStateFlow()

    /**
     * Starts at -1, which is outside any list index.
     */
    var selectedIndex = -1

    var loaded = false
    var job: Job? = null

    /** Why the last saveTranslatedFile failed, shown by updateCompareResultUIState. */
    var errorMessage = ""

    /** Speaks region index (its translation or its original text) through RegionPlaybackLauncher. */
    fun playTts(context: Context, index: Int, translation: Boolean) {
        viewModelScope.launch { RegionPlaybackLauncher(index, context, this@CompareResultViewModel, translation).invoke(this) }
    }

    /** Saves the translated image into the gallery; false (with errorMessage) when there is none. */
    suspend fun saveTranslatedFile(context: Context): Boolean {
        val path = cameraTranslation.translationImage
        if (path.isNullOrEmpty()) {
            errorMessage = context.getString(R.string.camera_translate_save_fail)
            return false
        }
        SaveVideoToGalleryTask(path).run()
        return true
    }

    fun updateCompareResultUIState(message: String) {
        ToastUtil.showToastOffset(message)
    }
}
