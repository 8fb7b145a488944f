/*
 * Keeps the word-selection UI state for the camera translate screen in a state flow and exposes it
 * as FlowLiveData. Whenever the mode view model leaves WORD_SELECTION, the state resets to a fresh
 * WordTranslationUiState. startTranslate runs one CameraAnalysisCollectJob at a time and passes
 * this view model to it. resetState cancels that job and chooses the next prompt by whether a
 * result had been reached.
 */
package com.norvavel.translate

import android.graphics.Rect
import androidx.camera.core.ImageAnalysis
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ModeStateViewModel(private val translationModeViewModel: TranslateModeViewModel) :
    ViewModel() {

    private val stateFlow = StateFlowFactory.create(WordTranslationUiState())

    init {
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope; entering WORD_SELECTION leaves the
            // current state as it is.
            translationModeViewModel.modeFlow.collect {
                if (it != ScanMode.WORD_SELECTION) {
                    stateFlow.value = WordTranslationUiState()
                }
            }
        }
    }

    /**
     * The repository is created on first access only.
     */
    val lazyRepository by lazy {
        return@lazy WordLookupRepository()
    }

    var job: Job? = null

    public val state = FlowLiveData(stateFlow)

    /**
     * With no replay and no extra buffer, emit suspends until every current collector has taken
     * the value, and a value emitted while nobody collects is lost.
     */
    val events = MutableSharedFlow<Int>(
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    public val eventFlow = events.asSharedFlow()

    /** Starts analysing the frames inside cropRect (the word box) until resetState cancels it. */
    fun startTranslate(imageAnalysis: ImageAnalysis, previewRect: Rect, cropRect: Rect) {
        // The previous job is cancelled first, so at most one analysis job runs at a time.
        job?.cancel()
        job = viewModelScope.launch {
            CameraAnalysisCollectJob(this@ModeStateViewModel, imageAnalysis, previewRect, cropRect).collect()
        }
    }

    /**
     * The block receives the current state and returns its replacement, for example updateState {
     * copy(isTranslating = true) }.
     */
    fun updateState(block: WordTranslationUiState.() -> WordTranslationUiState) {
        stateFlow.value = stateFlow.value.block()
    }

    fun resetState() {
        job?.cancel()

        val last = state.value
        // If a result was present, the prompt becomes LOCKED and isTranslating becomes true; if
        // not, the prompt becomes INITIAL and isTranslating becomes false. The result is cleared
        // in both cases.
        stateFlow.value = last.copy(
            prompt = if (last.translationResult == null) WordTranslationPrompt.INITIAL
            else WordTranslationPrompt.LOCKED,
            isTranslating = last.translationResult != null,
            translationResult = null,
        )
    }

}
