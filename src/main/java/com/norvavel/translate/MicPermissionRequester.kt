/*
 * Gets microphone access for the voice translation fragment before its storage check. If
 * RECORD_AUDIO is already granted it goes straight to ensureStoragePermission; otherwise it shows
 * an explanation dialog and, once that dialog is on screen, launches a coroutine that logs a
 * request event and asks for the permission, with the answer handled by PermissionResultListener.
 */
package com.norvavel.translate

import android.Manifest
import android.os.Bundle
import kotlinx.coroutines.Dispatchers

class MicPermissionRequester(private val fragment: VoiceTranslationFragment) {

    fun request() {
        if (CoroutineHelper.hasPermission(fragment.context, Manifest.permission.RECORD_AUDIO)) {
            fragment.ensureStoragePermission(fragment)
        } else {
            PermissionDescDialog.newInstance(
                R.string.mic_permission_explain_title, R.string.mic_permission_explain_content
            ).run {
                showDialog(
                    fragment.childFragmentManager,
                    object : PermissionDescDialog.ShownListener {
                        // The system request starts only after the dialog is shown, and that
                        // dialog is handed to both PermissionBuilder and the result listener.
                        override fun onShown(dialog: PermissionDescDialog) {
                            CoroutineHelper.launchCoroutine(
                                AppCoroutineScopes.dispatcher,
                                AppCoroutineScopes.handler.plus(Dispatchers.Main), block = {
                                VoiceTranslationFragment.requestCodeUnused
                                AnalyticsHelper.reportEventWithBundle(
                                    AppContextHolder3.context,
                                    "microphone_permission_request",
                                    Bundle().apply {
                                        // The event bundle records which feature asked, here the
                                        // voice translator.
                                        putString("function_type", "voice_translator")
                                    })

                                PermissionBuilder(dialog).buildRequestFor(
                                    Manifest.permission.RECORD_AUDIO
                                ).request(
                                    PermissionResultListener(fragment, dialog, 1)
                                )
                            })
                        }
                    })
            }
        }
    }
}
