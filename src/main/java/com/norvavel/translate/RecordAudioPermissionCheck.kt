/*
 * Checks microphone permission for the headset touch fragment. If it is granted, the flow moves on
 * to the storage permission check; otherwise it shows an explanation dialog and requests the
 * permission once that dialog appears.
 */
package com.norvavel.translate

import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment
import kotlinx.coroutines.Dispatchers

class RecordAudioPermissionCheck(val fragment: HeadsetTranslateModeTouchFragment) {

    fun check() {
        if (AppCoroutineUtils.hasPermission(fragment.context, android.Manifest.permission.RECORD_AUDIO)) {
            fragment.checkStoragePermission(fragment)
        } else {
            // Explain the microphone permission in a dialog before requesting it
            PermissionDescDialog.newInstance(R.string.global_audio_permission_dialog_title2, R.string.global_audio_permission_dialog_content)
                .showDialog(fragment.childFragmentManager, object : PermissionDescDialog.ShownListener {
                    override fun onShown(dialog: PermissionDescDialog) {
                        // The request runs in a coroutine on the main dispatcher, and its result
                        // goes to a callback that holds both the dialog and the fragment.
                        AppCoroutineUtils.launchCoroutine(AppCoroutineScopes.dispatcher, AppCoroutineScopes.handler + Dispatchers.Main, block = {
                            PermissionRequester(dialog).buildRequestFor(android.Manifest.permission.RECORD_AUDIO).request(PermissionResultCallback(dialog, fragment))
                        })
                    }
                })
        }
    }
}
