package com.norvavel.translate

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment
import kotlinx.coroutines.launch

/**
 * Result of the camera screen's storage request (kind 0, made from CameraStartLambda): the
 * description dialog and the status-bar shade go away, and once granted the album opens as
 * CameraStartLambda decides.
 */
class PermissionResultHandler(
    private val fragment: CameraTranslationFragment,
    private val dialog: PermissionDescDialog,
    private val kind: Int
) : PermissionRequestCallback {
    override fun onResult(success: Boolean, urls: ArrayList<String>, data: ArrayList<String>) {
        fragment.binding?.likeStatusBgView?.visibility = View.GONE
        dialog.dismiss()
        if (success) {
            fragment.lifecycleScope.launch { fragment.startCamera() }
        }
    }
}
