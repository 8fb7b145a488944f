/*
 * Commands that CameraPreviewViewModel.handleAction accepts: load the language pair, swap it, open
 * a picker, or apply a picked Language, flagged by whether it came from the recent list.
 */
package com.raltevo.simple.module.camera.preview

import com.raltevo.simple.bean.Language

sealed class CameraPreviewAction {
    object InitAction: CameraPreviewAction()
    object SwapAction: CameraPreviewAction()
    object SourceSelectAction: CameraPreviewAction()
    object TargetSelectAction: CameraPreviewAction()
    data class SourceLanguageAfterSelectAction(val isRecentList: Boolean, val language: Language): CameraPreviewAction()
    data class TargetLanguageAfterSelectAction(val isRecentList: Boolean, val language: Language): CameraPreviewAction()
}
