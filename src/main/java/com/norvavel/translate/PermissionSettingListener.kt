package com.norvavel.translate

import androidx.fragment.app.Fragment
import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

/** The touch mode's "permission refused" prompt: confirm opens the app's settings; both close it. */
class PermissionSettingListener(
    private val fragment: Fragment,
    private val host: HeadsetTranslateModeTouchFragment
) : PermissionTipDialog.LoadingDialogListener {
    override fun onConfirm() {
        (fragment as? PermissionDescDialog)?.dismiss()
        host.context?.let { AppContextHolder.clear(it) }
        host.permissionDialog?.dismiss()
    }

    override fun onCancel() {
        (fragment as? PermissionDescDialog)?.dismiss()
        host.permissionDialog?.dismiss()
    }
}
