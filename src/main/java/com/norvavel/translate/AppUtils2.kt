/*
 * Static helpers callable from Java: an overlay-permission check that opens the system settings
 * screen when the permission is missing, an MD5 hex digest of a string, lazy creation of a shared
 * PermissionHelper for getPermissionResult, and a null check that throws with a given message.
 * Only getPermissionResult keeps state, in overlayPermissionHelper.
 */
package com.norvavel.translate

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import java.security.MessageDigest

object AppUtils2 {
    @JvmField
    var overlayPermissionHelper: PermissionHelper? = null

    @JvmStatic
    fun requestOverlayPermission(activity: Activity, requestCode: Int): Boolean {
        var granted = true
        // If overlays are already allowed this returns true at once; otherwise it opens the
        // settings screen for this package and returns false, and the outcome arrives later
        // through onActivityResult with requestCode.
        if (!Settings.canDrawOverlays(activity)) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            intent.data = Uri.parse("package:" + activity.packageName)
            activity.startActivityForResult(intent, requestCode)
            granted = false
        }
        return granted
    }

    @JvmStatic
    fun md5(string: String?): String {
        var hash: ByteArray
        try {
            // Any exception thrown while hashing makes the method return an empty string.
            hash = MessageDigest.getInstance("MD5").digest(string?.toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

        val hex = StringBuffer()
        for (b in hash) {
            // Masking with 0xFF maps signed bytes to 0..255, e.g. byte -1 becomes "ff", and byte
            // 10 gives "a", padded to "0a"; each byte yields two characters, so the result is 32
            // characters.
            var hexStr = Integer.toHexString(0xFF and b.toInt())
            if (hexStr.length < 2) {
                hexStr = "0$hexStr"
            }
            hex.append(hexStr)
        }
        return hex.toString()
    }

    @JvmStatic
    @Synchronized
    fun getPermissionResult(builder: MlKitLoggingOptions3): VisionDynamiteLoader {
        // Synchronized, so two threads cannot both see null and create two helpers.
        if (overlayPermissionHelper == null) {
            overlayPermissionHelper = PermissionHelper()
        }
        return overlayPermissionHelper!!.get(builder)
    }

    @JvmStatic
    @Throws(NullPointerException::class)
    fun requireNonNull(lock: Any?, message: String) {
        if (lock == null) {
            throw kotlin.NullPointerException(message)
        }
    }
}
