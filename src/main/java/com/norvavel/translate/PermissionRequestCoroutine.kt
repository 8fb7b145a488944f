/*
 * Makes likeStatusBgView visible and then starts a camera permission request built around the
 * shown dialog; the outcome goes to CameraPermissionCallback.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment

internal suspend fun CameraTranslationFragment.requestCameraPermission(dialog: PermissionDescDialog) {
    binding?.likeStatusBgView?.visibility = View.VISIBLE

    //请求权限
    PermissionRequester(dialog).buildRequestFor(
        "android.permission.CAMERA"
    ).startRequest(CameraPermissionCallback(this, dialog))
}
