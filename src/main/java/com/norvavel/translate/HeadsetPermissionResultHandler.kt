/*
 * Handles the result of a headset permission request. On success it dismisses the fragment if it
 * is a ConfirmDialog2, then calls startBluetoothListening on the activity. On failure it shows a
 * PermissionTipDialog whose listener is a FragmentDismisser, with the no-permission message and
 * open-permission button text.
 */
package com.norvavel.translate

import androidx.fragment.app.Fragment
import com.raltevo.simple.module.headset.HeadsetTranslateActivity
import java.util.Objects

internal class HeadsetPermissionResultHandler(
    private val fragment: Fragment,
    private val activity: HeadsetTranslateActivity
) : PermissionRequestCallback {
    override fun onResult(
        success: Boolean,
        grantedPermissions: ArrayList<String>,
        deniedPermissions: ArrayList<String>
    ) {
        if (success) {
            val d = fragment
            // Only a ConfirmDialog2 is dismissed; any other fragment type is left open.
            if (d is ConfirmDialog2) {
                d.dismiss()
            }
            activity.startBluetoothListening()
        } else {
            Objects.toString(deniedPermissions)
            val loadingDialog = PermissionTipDialog(activity)
            loadingDialog.listener = FragmentDismisser(fragment, activity)
            loadingDialog.show()
            loadingDialog.setMessageText(AppContextHolder.getString(R.string.headset_no_permission))
            loadingDialog.setConfirmText(AppContextHolder.getString(R.string.headset_open_permission))
        }
    }
}
