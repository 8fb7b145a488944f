package com.norvavel.translate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableStateFlow

/** The camera's scan mode, as the mode tabs set it; the preview, the guide and the word lookup follow it. */
class TranslateModeViewModel : ViewModel() {
    val modeState = MutableStateFlow(ScanMode.PHOTO)
    val modeFlow get() = modeState
    val mode = modeState.asLiveData()
}
