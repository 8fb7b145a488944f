/*
 * Handles the result of a permission request made while the permission description dialog is open
 * on the headset touch-mode screen. When permission is granted below Android 13 and write storage
 * is missing, it goes on to the storage request. Otherwise it dismisses the dialog and starts
 * speech handling. A denied RECORD_AUDIO asks the screen to show its permission dialog.
 */
package com.norvavel.translate

import android.os.Build
import androidx.fragment.app.Fragment
import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

/** Handles the permission result requested from the headset touch mode screen. */
class HeadsetPermissionCallback(
    permissionDialog: PermissionDescDialog,
    private val self: HeadsetTranslateModeTouchFragment
) : PermissionRequestCallback {

    /**
     * Kept as a Fragment so the same reference can go to the screen's methods; the check before
     * dismiss narrows it back to the dialog.
     */
    private val fragment: Fragment = permissionDialog

    override fun onResult(granted: Boolean, grantedList: ArrayList<String>, deniedList: ArrayList<String>) {
        if (granted) {
            // Write-storage permission is checked only below API 33 (TIRAMISU); from 33 on, this
            // branch is skipped.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !CoroutineHelper.hasPermission(fragment.context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                self.checkStoragePermission(fragment)
            } else {
                if (fragment is PermissionDescDialog) {
                    fragment.dismiss()
                }
                self.initSpeechHandler()
            }
        } else if (deniedList.contains("android.permission.RECORD_AUDIO")) {
            // Any other denied permission, without RECORD_AUDIO, leads to no action.
            self.showPermissionDialog(fragment, "RECORD_AUDIO")
        }
    }
}
