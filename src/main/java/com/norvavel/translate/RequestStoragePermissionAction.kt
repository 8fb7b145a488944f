/*
 * Checks WRITE_EXTERNAL_STORAGE and calls downloadDocument at once if it is granted. Otherwise it
 * shows a PermissionDescDialog with the storage title and description. Once that dialog is shown,
 * the nested callback starts a request for the same permission, and
 * FragmentInsetsAndPermissionCallback receives the result.
 */
package com.norvavel.translate

import kotlin.coroutines.Continuation
import com.raltevo.simple.module.document.DocTransResultActivity

class RequestStoragePermissionAction(
    private val activity: DocTransResultActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend () -> Any? {
    /**
     * The suspend entry point runs the check synchronously and yields Unit; the continuation
     * argument is never stored.
     */
    override suspend fun invoke(): Any? = run()

    fun run() {
        if (!activity.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            PermissionDescDialog.newInstance(
                R.string.write_external_storage_permission_title,
                R.string.write_external_storage_permission_desc
            )
                .showDialog(activity.supportFragmentManager,
                    StoragePermissionDialogCallback(activity)
                )
            return
        }
        activity.downloadDocument()
    }

    class StoragePermissionDialogCallback(private val activity: DocTransResultActivity) :
        PermissionDescDialog.ShownListener {
        override fun onShown(dialog: PermissionDescDialog) {
            PermissionBuilder(dialog).buildRequestFor("android.permission.WRITE_EXTERNAL_STORAGE").setCallback(
                FragmentInsetsAndPermissionCallback(dialog, activity)
            )
        }
    }
}
