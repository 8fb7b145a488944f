/*
 * One step in a permission chain: execute hands control on with proceed, and request points the
 * builder's invisible fragment at this builder and task. The fragment then either opens the system
 * all-files-access settings screen through its launcher or runs its ordinary permission request.
 */
package com.norvavel.translate

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.Settings

/**
 * Requests the all-files-access permission on Android 11 and above.
 */
class ManageStoragePermissionTask(permissionsBuilder: PermissionRequester2) : PermissionChainTask(permissionsBuilder) {

    override fun execute() {
        if (permissionBuilder.specialPermissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) proceed()
            else proceed()
        } else {
            proceed()
        }
    }

    override fun request(permissions: List<String>) {
        permissionBuilder.invisibleFragment.apply {
            this.permissionBuilder = this@ManageStoragePermissionTask.permissionBuilder
            chainTask = this@ManageStoragePermissionTask
            // The settings screen opens only on API 30 and above while access is not yet granted;
            // otherwise, including on older devices, requestPermissions runs instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                launcher.launch(intent)
            } else {
                requestPermissions()
            }
        }
    }

}
