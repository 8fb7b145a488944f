package com.norvavel.translate

import android.Manifest
import android.view.View
import com.raltevo.simple.module.debug.DebugActivity

class DebugStorageClick(private val activity: DebugActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        // Read and write storage are requested together, and UiCallbackAdapter handles the
        // result.
        PermissionHelper(activity).permissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).request(UiCallbackAdapter(activity))
    }
}
