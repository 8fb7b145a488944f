package com.norvavel.translate

import com.raltevo.simple.module.camera.preview.CameraTranslationFragment
import com.raltevo.simple.widget.CameraIndicator

/** A tab picked on the mode indicator becomes the scan mode; multi-photo also turns on multiple shooting (state 1). */
class CameraModeSelectListener(private val fragment: CameraTranslationFragment) : CameraIndicator.OnSelectedListener {
    override fun onSelected(position: Int) {
        val mode = fragment.modeTabs[position]
        fragment.getCameraViewModel().modeState.value = mode
        fragment.cameraViewModel?.state = if (mode == ScanMode.MULTI_PHOTO) 1 else 0
    }
}
