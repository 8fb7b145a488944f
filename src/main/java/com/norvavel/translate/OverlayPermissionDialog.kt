/*
 * Two-step guide shown over the screen translation activity. Step one is the draw-over-other-apps
 * permission and step two is the accessibility service. updatePermissionState reads both states
 * and redraws each step's icon and selected flag. It closes the dialog itself once both are
 * granted. onCreate runs it once after binding, and callers can run it again to refresh. The two
 * buttons only invoke the actions passed in at construction.
 */
package com.norvavel.translate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.raltevo.simple.accessible.isAccessibilityServiceRunning
import com.raltevo.simple.module.screen.AccessibilityEnableAction
import com.raltevo.simple.module.screen.PermissionCheckAction
import com.raltevo.simple.module.screen.ScreenTranslationActivity

/**
 * 开启悬浮窗权限对话框
 */
class OverlayPermissionDialog(
    ctx : ScreenTranslationActivity,
    gotoFloatPage: PermissionCheckAction,
    gotoAccessiblePag : AccessibilityEnableAction
) : Dialog(ctx, R.style.CustomDialog) {

    var binding: OverlayPermissionBinding? = null
    val ctx: Context = ctx
    val gotoFloatPage: () -> Unit = gotoFloatPage
    val gotoAccessiblePag: () -> Unit = gotoAccessiblePag

    fun updatePermissionState() {
        // Before onCreate the binding is null, so a refresh does nothing.
        val _binding = binding ?: return
        val hasOverlayPermission = Settings.canDrawOverlays(ctx)

        // With the overlay permission granted, step one shows success and step two becomes the
        // selected step. The dialog dismisses itself only if accessibility is also running.
        if (hasOverlayPermission) {
            _binding.ivOne.setImageResource(R.drawable.ic_float_suss)
            _binding.llOpenFloat.isSelected = false
            _binding.ivTwo.setImageResource(R.drawable.icon_two_two_img)
            _binding.llOpenAccessible.isSelected = true
            if (context.isAccessibilityServiceRunning) {
                _binding.ivTwo.setImageResource(R.drawable.ic_float_suss)
                dismiss()
            }
        } else {
            // Without the overlay permission, step one is marked failed and selected, and step two
            // only reflects the accessibility state. This branch never dismisses.
            _binding.ivOne.setImageResource(R.drawable.ic_float_fail)
            _binding.llOpenFloat.isSelected = true

            val isAccessibilityOn =
                context.isAccessibilityServiceRunning

            // The overlay permission is still missing, so the dialog stays for its step.
            if (isAccessibilityOn) {
                _binding.ivTwo.setImageResource(R.drawable.ic_float_suss)
                _binding.llOpenAccessible.isSelected = true

            } else {
                _binding.ivTwo.setImageResource(R.drawable.ic_access_fail)
                _binding.llOpenAccessible.isSelected = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.dialog_screen_info_layout, null)
        binding = DataBindingUtil.bind<OverlayPermissionBinding>(view)
        val defaultValue = binding?.root ?: view
        setContentView(defaultValue)
        updatePermissionState()
        binding?.tvGoOpen?.setThrottledClickListener {
            gotoFloatPage.invoke()
        }
        binding?.llOpenAccessible?.setThrottledClickListener {
            gotoAccessiblePag.invoke()
        }
    }

    override fun show() {
        // Same guard as the other dialogs: skip a finishing or destroyed activity and ignore a
        // BadTokenException.
        if (ctx is Activity && (ctx.isFinishing || ctx.isDestroyed)) {
            return
        }

        try {
            super.show()
        } catch (_: WindowManager.BadTokenException) {
        }
    }
}
