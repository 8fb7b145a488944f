/*
 * Handles a permission request result for one of two screens, chosen by the method code: 0 means
 * the camera translation fragment and any other value means the voice translation fragment. The
 * fragment is cast to the matching type, so a code that does not match its fragment throws
 * ClassCastException. When access is granted, the camera path hides its guide, dismisses the
 * description dialog and opens either the gallery or a VIP screen. The voice path instead reports
 * an analytics event and starts recording once storage access is settled. Denials lead to a tip
 * dialog or a permission dialog.
 */
package com.norvavel.translate

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment
import java.util.ArrayList

class PermissionResultListener(
    private val fragment: BindingFragment<*>,
    dialog: PermissionDescDialog,
    private val method: Int
) : PermissionRequestCallback {
    /**
     * Held as Fragment so the is-checks below smart-cast it to PermissionDescDialog before dismiss.
     */
    private val invoke: Fragment = dialog

    override fun onResult(allGranted: Boolean, grantedList: ArrayList<String>, deniedList: ArrayList<String>) {
        when (method) {
            0 -> {
                val cameraFragment = fragment as CameraTranslationFragment
                if (allGranted) {
                    cameraFragment.binding?.guideView?.visibility = View.GONE
                    if (invoke is PermissionDescDialog) {
                        invoke.dismiss()
                    }

                    // Users who are not VIP and have no free translations left go to the purchase
                    // screen instead of the gallery picker.
                    if (!LoginHelper.isVip() && !TextLanguageManager.getInstance().canUseFreeTranslation()) {
                        cameraFragment.context?.let { ctx -> VipHelper.startVipOrSubActivity(ctx, "camera_translator") }
                    } else {
                        cameraFragment.galleryLauncher.launch("")
                    }
                } else {
                    // Only a denied storage permission shows a tip dialog, one per matching entry,
                    // so other denials do nothing.
                    for (p in deniedList) {
                        if (TextUtils.equals("android.permission.WRITE_EXTERNAL_STORAGE", p)) {
                            cameraFragment.context?.let { ctx ->
                                PermissionTipDialog(ctx).apply {
                                    listener = FragmentCallback(cameraFragment, ctx)
                                    show()
                                    setTitleText(AppContextHolder3.getString(R.string.ts_store_perm_title))
                                    setMessageText(AppContextHolder3.getString(R.string.ts_store_perm_info))
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val voiceFragment = fragment as VoiceTranslationFragment
                if (allGranted) {
                    AnalyticsHelper.reportEventWithBundle(
                        AppContextHolder3.getContext(),
                        "microphone_permission_request_success",
                        Bundle().apply { putString("function_type", "voice_translator") }
                    )
                    // From Android 13 on, storage access is not checked. Below that, recording
                    // starts only if write access is already granted; otherwise storage permission
                    // is requested with the same dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || CoroutineHelper.hasPermission(invoke.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        if (invoke is PermissionDescDialog) invoke.dismiss()
                        voiceFragment.activity?.let { act ->
                            voiceFragment.recordManager.start(act)
                        }
                    } else {
                        voiceFragment.ensureStoragePermission(invoke)
                    }
                } else {
                    // Denials that do not include the microphone are ignored.
                    if (!deniedList.contains(Manifest.permission.RECORD_AUDIO)) return
                    voiceFragment.showPermissionDialog(invoke, "RECORD_AUDIO")
                }
            }
        }
    }
}
