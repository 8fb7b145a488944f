/*
 * Serves four screens from one class: kind picks the branch, target is cast to the screen and arg
 * to its helper object. As a permission callback, kind 1 serves the headset free-mode fragment and
 * any other kind serves the simultaneous translation fragment. As an insets listener, kind 0
 * serves the complaint fragment and any other kind serves the message detail activity. Each branch
 * casts without checking, so kind, target and arg must match the role the handler is registered
 * for.
 */
package com.norvavel.translate

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

import com.raltevo.simple.module.complaint.ComplaintFragment
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment
import com.raltevo.simple.module.notice.detail.MsgDetailActivity

/**
 * Shared insets listener and permission callback; [kind] selects the screen it serves.
 */
internal class InsetsAndPermissionHandler(
    private val kind: Int,
    private val target: Any,
    private val arg: Any,
) : OnApplyWindowInsetsListener, PermissionRequestCallback {

    /**
     * Only isAllGranted and denied are read here; the permission list is not used.
     */
    override fun onResult(isAllGranted: Boolean, permission: ArrayList<String>, denied: ArrayList<String>) {
        when (kind) {
            1 -> {
                val fragment = target as HeadsetTranslateModeFreeFragment
                val dialog = arg as Fragment
                if (isAllGranted) {
                    // From Android 13 up the storage permission is not checked. Below that, write
                    // storage must already be held before the flow continues.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || AppCoroutineUtils.hasPermission(dialog.context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        (dialog as? ConfirmDialog2)?.dismiss()
                        fragment.checkPermissions()
                    } else {
                        // Storage is still missing, so the fragment is handed the dialog to ask
                        // for it.
                        fragment.checkStoragePermission(dialog)
                    }
                } else if (denied.contains("android.permission.RECORD_AUDIO")) {
                    // Only a microphone denial brings up the explanation dialog; other denials do
                    // nothing.
                    fragment.showPermissionDialog(dialog, "RECORD_AUDIO")
                }
            }

            else -> {
                val fragment = target as SimultaneousTranslationFragment
                val dialog = arg as Fragment

                if (isAllGranted) {
                    // The grant is reported with the function type stored as a bundle extra.
                    val bundle = Bundle().apply {
                        putString("function_type", "simultaneous_translator")
                    }
                    AnalyticsHelper.reportEventWithBundle(
                        AppContextHolder3.context,
                        "microphone_permission_request_success",
                        bundle
                    )

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || AppCoroutineUtils.hasPermission(dialog.context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        (dialog as? ConfirmDialog2)?.dismiss()
                        // Speech starts only while the fragment is attached to an activity.
                        fragment.activity?.let { fragment.getSpeechEngine().start(it) }
                    } else {
                        // Storage is still missing on an older Android version, so the fragment
                        // checks it again and then records.
                        fragment.checkPermissionAndRecord(dialog)
                    }
                } else {
                    if (denied.contains("android.permission.RECORD_AUDIO")) {

                        fragment.showPermissionDialog(dialog, "RECORD_AUDIO")

                    }
                }
            }
        }

    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            0 -> {
                val fragment = target as ComplaintFragment
                val binding = arg as ActivityTextBinding
                // With the keyboard shown, the content box's bottom margin equals the keyboard
                // height, for example 800 px. With the keyboard hidden, the margin falls back to
                // the ad space height.
                val i: Int = if (windowInsets.isVisible(WindowInsetsCompat.Type.ime())) {
                    windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                } else {
                    fragment.requireContext().getResources().getDimension(R.dimen.text_ad_space_height)
                        .toInt()
                }
                // The changed params are set back so the new margin takes effect.
                val layoutParams = binding.contentBox.getLayoutParams() as ConstraintLayout.LayoutParams
                layoutParams.bottomMargin = i
                binding.contentBox.setLayoutParams(layoutParams)
                // The insets are returned unchanged.
                return windowInsets
            }

            else -> {
                val activity = target as MsgDetailActivity
                val paddedView = arg as View
                // hasLoaded limits the status-bar top padding to the first insets pass. Later
                // passes leave the padding as it is.
                if (!activity.hasLoaded) {
                    paddedView.setPadding(0, windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0)
                    activity.hasLoaded = true
                }
                return windowInsets
            }
        }
    }
}
