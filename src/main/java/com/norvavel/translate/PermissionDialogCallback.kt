/*
 * Once the permission description dialog is shown, launches a coroutine on the dispatcher from
 * MainDispatcherHolder that asks the fragment to request the camera permission, passing the dialog
 * along.
 */
package com.norvavel.translate

import com.raltevo.simple.module.camera.preview.CameraTranslationFragment

/**
 * 权限弹框接口
 */
class PermissionDialogCallback(private val fragment: CameraTranslationFragment) : PermissionDescDialog.ShownListener {
    
    override fun onShown(dialog: PermissionDescDialog) {
        CoroutineDefaults.scope.launchCoroutine(CoroutineDefaults.context + MainDispatcherHolder.dispatcher){ 
            fragment.requestCameraPermission(dialog)
        }
    }
}
