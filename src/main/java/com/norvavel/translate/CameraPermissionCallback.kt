/*
 * Handles the result of the camera permission request for the camera translation screen. When
 * every permission is granted, it hides the guide view and closes the permission description
 * dialog. It then posts a camera start onto the preview view and wires up the shutter, the torch
 * and the orientation listener. Otherwise, each denied CAMERA entry opens a tip dialog.
 */
package com.norvavel.translate

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment

class CameraPermissionCallback(
  private val cameraFragment: CameraTranslationFragment,
  permissionDialog: PermissionDescDialog,
) : PermissionRequestCallback {
  /**
   * The dialog is kept typed as a Fragment, so it is checked back to PermissionDescDialog before
   * being dismissed.
   */
  private val permissionFragment: Fragment = permissionDialog

  override fun onResult(
    allGranted: Boolean,
    grantedList: ArrayList<String>,
    deniedList: ArrayList<String>,
  ) {
    val fragment = cameraFragment
    val dialogFragment = permissionFragment
    if (allGranted) {
      val guideHintView = fragment.binding?.guideView
      guideHintView?.visibility = View.GONE

      if (dialogFragment is PermissionDescDialog) {
        dialogFragment.dismiss()
      }

      val previewView = fragment.binding?.preview?.previewView
      // Posting puts the camera start on the preview view's queue, so it runs after the current UI
      // work.
      previewView?.post(CameraStartRunnable(2, fragment, previewView))

      fragment.binding?.preview?.captureButton?.setOnClickListener(CameraShutterClickListener(fragment))
      fragment.binding?.torchIcon?.let {
        ViewUtils.setThrottledClickListener(it, CameraTorchToggleAction(fragment))
      }
      fragment.orientationListener?.enable()
      return
    }

    for (str in deniedList) {
      // Only the CAMERA permission triggers the tip; other denied permissions are ignored.
      if (TextUtils.equals(android.Manifest.permission.CAMERA, str as String)) {
        val context = fragment.context
        // A fragment that is not attached has no context, so no dialog is shown.
        if (context != null) {
          val tipDialog = PermissionTipDialog(context)
          tipDialog.listener = FragmentCallback(fragment, context)
          tipDialog.show()
          tipDialog.setMessageText(AppResources.getString(R.string.ts_camera_no_permission))
          tipDialog.setTitleText(AppResources.getString(R.string.ts_to_open_camera_permission))
        }
      }
    }
  }
}
