/*
 * Handles the record-audio permission result for the output translation mode. On a full grant,
 * Android 13 and later go straight to checkPermissions after dismissing the request dialog. Older
 * versions do the same only when storage write access is already held, and otherwise hand off to
 * the storage permission check.
 */
package com.norvavel.translate

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment

internal class OutputRecordAudioPermissionCallback(
    requesterDialog: PermissionRequestDialog,
    private val outputFragment: HeadsetTranslateModeOutputFragment
) : PermissionRequestCallback {

    private val requesterFragment: Fragment = requesterDialog

    override fun onResult(
        allGranted: Boolean,
        granted: ArrayList<String>,
        denied: ArrayList<String>
    ) {
        val output = outputFragment
        if (allGranted) {
            // TIRAMISU is API 33. From there on, the storage write permission is not checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || AppCoroutineUtils.hasPermission(
                    requesterFragment.context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                val dismissible = requesterFragment as? PermissionRequestDialog
                if (dismissible != null) {
                    dismissible.dismiss()
                }
                output.checkPermissions()
            } else {
                output.checkStoragePermission(requesterFragment)
            }
        } else if (denied.contains(Manifest.permission.RECORD_AUDIO)) {
            output.showPermissionDialog(requesterFragment, "RECORD_AUDIO")
        }
    }
}
