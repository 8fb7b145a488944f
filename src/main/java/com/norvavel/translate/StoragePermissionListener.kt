package com.norvavel.translate

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.raltevo.simple.module.document.DocTransResultActivity

/**
 * The "storage permission denied" prompt of the document download: confirm opens this app's
 * system settings (where the permission can be granted); either way the explanation dialog closes.
 */
class StoragePermissionListener(
    private val fragment: Fragment,
    private val activity: DocTransResultActivity
) : PermissionTipDialog.LoadingDialogListener {
    override fun onConfirm() {
        (fragment as? DialogFragment)?.dismiss()
        AppContextHolder.clear(activity)
    }

    override fun onCancel() {
        (fragment as? DialogFragment)?.dismiss()
    }
}
