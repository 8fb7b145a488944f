/*
 * Runs as a suspend callback that opens camera translation only after checking storage permission
 * and then free quota or VIP status. With write permission and an allowance, one of four things
 * happens: a media picker opens for VIP users, non-VIP users go to the subscription page, the
 * gallery launcher starts, or the fragment's dialog helper runs. Which one depends on
 * isPermissionGranted() and the view model state. Without write permission, an explanation dialog
 * appears first, and both storage permissions are requested only after that dialog reports it is
 * shown.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment

class CameraStartLambda(private val fragment: CameraTranslationFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        // Only the write permission is checked here, although the request below asks for read and
        // write together.
        if (AppCoroutineUtils.hasPermission(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    if (TextLanguageManager.instance.canUseFreeTranslation() || UserManager2.isVip()) {
                        // A null view model compares as not equal to 1, so state is false in that
                        // case.
                        val state = fragment.cameraViewModel?.state == 1
                        // When isPermissionGranted() returns true, every picker and gallery path
                        // is skipped and only showDialogIfNeeded runs.
                        if (!fragment.isPermissionGranted()) {
                            if (state) {
                                if (UserManager2.isVip()) {
                                    // A detached fragment has no context, so nothing is launched
                                    // then.
                                    fragment.context?.let { context ->
                                        val builder = MediaPickerLauncher.PickerParams()
                                        builder.context = context
                                        builder.showCamera = false
                                        builder.maxCount = 20
                                        // Camera capture is off and at most 20 items can be
                                        // picked; results go to a MediaPickResultHandler built on
                                        // the same context.
                                        MediaPickerLauncher(builder).startPicker(MediaPickResultHandler(context))
                                    }
                                } else {
                                    fragment.context?.let { context ->
                                        AnalyticsTracker.startVipOrSubActivity(context, "camera_translator")
                                    }
                                }
                            } else {
                                fragment.galleryLauncher.launch("")
                            }
                        } else {
                            CameraTranslationFragment.showDialogIfNeeded(fragment)
                        }
                    } else {
                        // Neither free quota nor VIP: open the subscription page
                        fragment.context?.let { context ->
                            AnalyticsTracker.startVipOrSubActivity(context, "camera_translator")
                        }
                    }
                } else {
                    // The permission request is deferred to onShown so it starts only after the
                    // explanation dialog is on screen.
                    PermissionDescDialog.PermissionDescDialogFactory.newInstance(
                        R.string.permission_img_text_camera_s, R.string.permission_img_text_camera
                    ).showDialog(
                        fragment.childFragmentManager,
                        object : PermissionDescDialog.ShownListener {
                            override fun onShown(dialog: PermissionDescDialog) {
                                AppCoroutines.scope.launchCoroutine(AppCoroutines.context + MainDispatcherHolder.dispatcher) {
                                    fragment.binding?.likeStatusBgView?.visibility = View.VISIBLE
                                    // The request is built from the shown dialog, and its result
                                    // goes to PermissionResultHandler with the fragment, the
                                    // dialog and code 0.
                                    PermissionRequester(dialog).buildRequestFor(
                                        "android.permission.READ_EXTERNAL_STORAGE",
                                        "android.permission.WRITE_EXTERNAL_STORAGE"
                                    ).startRequest(PermissionResultHandler(fragment, dialog, 0))
                                }
                            }
                        },
                    )
            }
    }
}
