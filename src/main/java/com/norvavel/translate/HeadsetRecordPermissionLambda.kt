/*
 * Gates headset translate output on microphone permission. If the fragment's context already holds
 * RECORD_AUDIO, control passes straight to the fragment's storage check. Otherwise a description
 * dialog is shown. Once that dialog reports it is shown, a coroutine on the main dispatcher builds
 * and sends the RECORD_AUDIO request, and OutputRecordAudioPermissionCallback receives the result
 * together with the dialog and fragment.
 */
package com.norvavel.translate

import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HeadsetRecordPermissionLambda(
    private val fragment: HeadsetTranslateModeOutputFragment
) : suspend () -> Unit {
    override suspend fun invoke() {
        val hasRecordPermission = fragment.context.hasPermission("android.permission.RECORD_AUDIO")
        if (hasRecordPermission) {
            // With the microphone already allowed, the flow moves on to the storage permission;
            // the fragment is passed both as receiver and as argument.
            fragment.checkStoragePermission(fragment)
        } else {
            val dialog = PermissionDescDialog.newInstance(R.string.ts_permission_record_tag, R.string.ts_permission_record_dec)
            dialog.showDialog(
                fragment.childFragmentManager,
                RecordPermissionDialogCallback(fragment)
            )
        }
    }

    private class RecordPermissionDialogCallback(
        private val fragment: HeadsetTranslateModeOutputFragment
    ) : PermissionDescDialog.ShownListener {
        /**
         * The request is launched only from onShown, so the explanation is on screen before the
         * system prompt appears.
         */
        override fun onShown(dialog: PermissionDescDialog) {
            // The permission request runs on the main thread
            CoroutineDefaults.scope.launch(
                CoroutineDefaults.handler + Dispatchers.Main,
                block = RecordPermissionRequestLambda(fragment, dialog)
            )
        }

        private class RecordPermissionRequestLambda(
            private val fragment: HeadsetTranslateModeOutputFragment,
            private val dialog: PermissionDescDialog
        ) : suspend (CoroutineScope) -> Unit {
            override suspend fun invoke(scope: CoroutineScope) {
                PermissionBuilder(dialog)
                    .buildRequestFor("android.permission.RECORD_AUDIO")
                    .request(
                        OutputRecordAudioPermissionCallback(
                            dialog,
                            fragment
                        )
                    )
            }
        }
    }
}
