/*
 * A suspend function object for the headset free-mode fragment. If record-audio permission is
 * already granted, it moves on to the fragment's storage permission check. Otherwise it shows a
 * permission description dialog, and once that dialog reports it is shown, it requests
 * RECORD_AUDIO on the main dispatcher. The result goes to an InsetsAndPermissionHandler built from
 * the fragment and the dialog.
 */
package com.norvavel.translate

import kotlin.coroutines.Continuation
import android.Manifest
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HeadsetFreePermissionCheck(
    private val fragment: HeadsetTranslateModeFreeFragment,
) : suspend () -> Unit {
    /**
     * The continuation argument is accepted and dropped.
     */
    constructor(fragment: HeadsetTranslateModeFreeFragment, continuation: Continuation<*>?) : this(fragment)


    override suspend fun invoke() {
        // This may be null when the fragment is not attached, and it is passed to hasPermission as
        // it is.
        val context = this.fragment.context
        if (hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
            this.fragment.checkStoragePermission(this.fragment)
        } else {
            val dialog = PermissionDescDialog.newInstance(
                R.string.permission_record_audio_title,
                R.string.permission_record_audio_desc,
            )
            dialog.showDialog(
                this.fragment.childFragmentManager,
                object : PermissionDescDialog.ShownListener {
                    // The request waits for this callback, so it starts only after the explanation
                    // dialog is on screen.
                    override fun onShown(dialog: PermissionDescDialog) {
                        AppCoroutineScopes.scope.launch(AppCoroutineScopes.handler + Dispatchers.Main) {
                            PermissionBuilder(dialog).buildRequestFor(Manifest.permission.RECORD_AUDIO)
                                .request(
                                    InsetsAndPermissionHandler(
                                        1,
                                        this@HeadsetFreePermissionCheck.fragment,
                                        dialog,
                                    )
                                )
                        }
                    }
                })
        }
    }
}
