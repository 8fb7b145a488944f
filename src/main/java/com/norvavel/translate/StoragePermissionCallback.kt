/*
 * Acts on a permission request's result for the headset touch mode. On success it closes a
 * PermissionDescDialog and starts the host's setup. On refusal, only a denied
 * WRITE_EXTERNAL_STORAGE reaches the host's dialog.
 */
package com.norvavel.translate

import android.Manifest
import androidx.fragment.app.Fragment
import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

/** The touch mode's storage permission result: granted sets up the recogniser, refused explains. */
class StoragePermissionCallback(
    private val fragment: Fragment,
    private val host: HeadsetTranslateModeTouchFragment
) : PermissionRequestCallback {
    override fun onResult(success: Boolean, urls: ArrayList<String>, data: ArrayList<String>) {
        if (success) {
            (fragment as? PermissionDescDialog)?.dismiss()
            // The as? cast leaves any other kind of fragment open, but setup still runs.
            host.initSpeechHandler()
        } else if (data.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // A refusal whose data lacks WRITE_EXTERNAL_STORAGE gets no reaction at all.
            host.showPermissionDialog(fragment, "WRITE_EXTERNAL_STORAGE")
        }
    }
}
