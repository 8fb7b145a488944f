/*
 * With the camera permission granted, the camera start is queued on the preview view through
 * post() instead of being run at once. The capture button gets a shutter listener, the torch icon
 * gets a throttled toggle, and then the orientation listener is enabled. Without the permission, a
 * description dialog is shown and its callback takes over.
 */
package com.norvavel.translate

import android.Manifest
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment

/**
 * 获取相机权限，启动预览
 */
internal suspend fun CameraTranslationFragment.setupCameraPreview() {
    if (hasPermission(
            context,
            Manifest.permission.CAMERA
        )
    ) {
        val binding = binding

        //判断摄像头权限，如果有那么就开启预览视图
        binding?.let { viewBinding ->
            viewBinding.preview?.previewView?.let { cameraPreview ->
                cameraPreview.post(CameraStartRunnable(2, this, cameraPreview))
            }

            viewBinding.preview?.captureButton?.setOnClickListener(CameraShutterClickListener(this))

            viewBinding.torchIcon?.let { imageView ->
                imageView.setThrottledClickListener(CameraTorchToggleAction(this))
            }
        }

        // This runs on the granted path even when binding is null.
        orientationListener?.enable()
    } else {
        //没开启摄像头权限弹框
        PermissionDescDialog.PermissionDescDialogFactory.newInstance(
            R.string.permission_desc_camera,
            R.string.permission_reason_camera
        ).showDialog(
            childFragmentManager, PermissionDialogCallback(this)
        )
    }
}
