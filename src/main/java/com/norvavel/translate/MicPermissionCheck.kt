/*
 * Checks the microphone permission for the simultaneous translation fragment before it records. If
 * the permission is already granted, recording starts at once. Otherwise a description dialog
 * appears, and its shown callback launches a coroutine on the main dispatcher. That coroutine logs
 * an analytics event and starts the system request, whose result goes to
 * InsetsAndPermissionHandler with code 3.
 */
package com.norvavel.translate

import android.Manifest
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

class MicPermissionCheck(private val fragment: SimultaneousTranslationFragment) : suspend () -> Unit {

    override suspend fun invoke() {
        val hasPerm = AppCoroutineUtils.hasPermission(fragment.context, Manifest.permission.RECORD_AUDIO)

        if (hasPerm) {
            fragment.checkPermissionAndRecord(fragment)
            return
        }

        // Both string resources describe the recording permission, and the request waits until the
        // dialog reports that it is shown.
        val builder = PermissionDescDialog.newInstance(R.string.ts_permission_record_tag, R.string.ts_permission_record_dec)
        builder.showDialog(fragment.childFragmentManager, PermissionDialogCallback(fragment))
    }

    // Launches the permission request from the dialog callback
    class PermissionDialogCallback(private val fragment: SimultaneousTranslationFragment) : PermissionDescDialog.ShownListener {
        override fun onShown(dialog: PermissionDescDialog) {
            AppCoroutineUtils.launchCoroutine(
                AppCoroutineScopes.scope,
                AppCoroutineScopes.handler + MainDispatcherHolder.dispatcher,
                0,
                MicPermissionRequest(fragment, dialog),
                2
            )
        }
    }

    // Logs the request and asks for the microphone permission
    class MicPermissionRequest(private val fragment: SimultaneousTranslationFragment, private val dialog: PermissionDescDialog) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            val f = fragment

            val logBundle = Bundle()
            logBundle.putString("function_type", "simultaneous_translator")

            AnalyticsTracker2.provider(
                AppContextHolder.appContext,
                "microphone_permission_request",
                logBundle
            )

            // The request is built from the dialog, and the same dialog and fragment go to the
            // handler that receives the result.
            PermissionRequester(dialog)
                .buildRequestFor(Manifest.permission.RECORD_AUDIO)
                .startRequest(InsetsAndPermissionHandler(3, f, dialog))
        }
    }
}
