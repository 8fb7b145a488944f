/*
 * Handles the draw-over-other-apps step of a permission chain. execute acts only if
 * SYSTEM_ALERT_WINDOW was requested. When the target SDK is below 23, the permission moves from
 * special to denied. On newer targets it is marked denied only when overlays can't be drawn. Every
 * path ends by calling next. request hands the builder and this task to the invisible fragment. It
 * proceeds at once if overlays are allowed; otherwise it opens this app's overlay settings page.
 */
package com.norvavel.translate

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

class OverlayPermissionTask(builder: PermissionRequester2) : PermissionChainTask(builder) {
    override fun execute() {
        if (permissionBuilder.specialPermissions.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            // VERSION_CODES.M is API 23.
            if (permissionBuilder.targetSdkVersion < Build.VERSION_CODES.M) {
                permissionBuilder.deniedPermissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
                permissionBuilder.specialPermissions.remove(Manifest.permission.SYSTEM_ALERT_WINDOW)
                next()
            } else {
                if (Settings.canDrawOverlays(permissionBuilder.activity)) {
                    next()
                } else {
                    permissionBuilder.deniedPermissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
                    next()
                }
            }
        } else {
            next()
        }
    }

    override fun request(permissions: List<String>) {
        val builder = permissionBuilder
        val fragment = builder.getInvisibleFragment()
        // Both are set before launching, so the fragment holds the chain to resume.
        fragment.permissionBuilder = builder
        fragment.chainTask = this
        if (Settings.canDrawOverlays(fragment.context)) {
            fragment.proceed()
        } else {
            val intent =
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                    data = Uri.parse("package:${fragment.requireActivity().packageName}")
                }
            fragment.launcher.launch(intent)
        }
    }
}
