/*
 * Chain step for WRITE_SETTINGS, a permission granted on a system settings page instead of a
 * runtime prompt. request finishes at once when the permission is not requested or is already
 * granted. Below target SDK M it moves the permission to the denied list. Otherwise requestAgain
 * opens the manage-write-settings page through the shared permission fragment, or reports back
 * directly when writing is already allowed. On return, onComplete checks canWrite again, records a
 * denial if needed, and advances the chain.
 */
package com.norvavel.translate

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

class WriteSettingsPermissionTask(permissionBuilder: PermissionRequester2) :
    PermissionChainTask(permissionBuilder) {

    override fun request() {
        if (!permissionBuilder.specialPermissions.contains("android.permission.WRITE_SETTINGS")) {
            finish()
        } else if (permissionBuilder.targetSdkVersion >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(permissionBuilder.activity)) {
                finish()
            } else {
                requestAgain(emptyList())
            }
        } else {
            permissionBuilder.deniedPermissions.add("android.permission.WRITE_SETTINGS")
            permissionBuilder.specialPermissions.remove("android.permission.WRITE_SETTINGS")
            finish()
        }
    }

    // Back from the settings page: if settings still can't be written, the request reports the
    // permission denied.
    override fun onComplete() {
        if (!Settings.System.canWrite(permissionBuilder.activity)) {
            permissionBuilder.deniedPermissions.add("android.permission.WRITE_SETTINGS")
        }
        next()
    }

    override fun requestAgain(permissions: List<String>) {
        val fragment =
            permissionBuilder.permissionFragment

        // Gives the fragment this task and builder so its result callback routes back here.
        fragment.permissionBuilder = permissionBuilder
        fragment.chainTask = this

        if (Settings.System.canWrite(fragment.context)) {
            fragment.onWriteSettingsPermissionResult()
        } else {
            val intent = Intent("android.settings.action.MANAGE_WRITE_SETTINGS")
            intent.data = Uri.parse("package:${fragment.requireActivity().packageName}")
            fragment.launcher.launch(intent)
        }
    }
}
