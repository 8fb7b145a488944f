package com.norvavel.translate

import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The touch-mode screen's record-permission request: with RECORD_AUDIO held it goes on to the
 * storage check, otherwise it explains the permission first and asks once the dialog is shown.
 */
class RecordPermissionRequest(
    private val fragment: HeadsetTranslateModeTouchFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (fragment.context.hasPermission("android.permission.RECORD_AUDIO")) {
            fragment.checkStoragePermission(fragment)
        } else {
            val dialog = PermissionDescDialog.newInstance(R.string.ts_permission_record_tag, R.string.ts_permission_record_dec)
            dialog.showDialog(fragment.childFragmentManager, object : PermissionDescDialog.ShownListener {
                // The system request starts only after the explanation is shown, on the main thread.
                override fun onShown(dialog: PermissionDescDialog) {
                    AppCoroutineScopes.scope.launch(AppCoroutineScopes.handler + Dispatchers.Main) {
                        PermissionBuilder(dialog).buildRequestFor("android.permission.RECORD_AUDIO")
                            .request(HeadsetPermissionCallback(dialog, fragment))
                    }
                }
            })
        }
    }
}
