/*
 * Builds a guide card that is shown over other apps as an overlay window and removes itself when
 * either its close image or its confirm text is tapped. The constructor inflates the layout and
 * wires both clicks; showAsOverlay must be called afterwards to attach the view to the
 * WindowManager. The confirm path detaches the card first and then opens the accessibility
 * settings for the base service.
 */
package com.raltevo.simple.module.screen

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.norvavel.translate.AccessibilitySettingsOpener
import com.norvavel.translate.ItemBinding2
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R
import com.raltevo.simple.accessible.AccessibilityApi

/**
 * 无障碍引导提示窗口
 */
class AccessibilityPermissionDialog(context: Context) : FrameLayout(context) {

    init {
        val binding = ItemBinding2.inflate(LayoutInflater.from(context), this)
        binding.subtitleView.setText(R.string.accessibility_permission_guide_desc)

        // The binding's title view also serves as the confirm button.
        val confirm = binding.titleView
        confirm.setText(R.string.accessibility_permission_guide_title)

        val close = binding.imageView
        close.setThrottledClickListener {
            val windowManager = this@AccessibilityPermissionDialog.context
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.removeViewImmediate(this@AccessibilityPermissionDialog)
        }

        confirm.setThrottledClickListener {
            val windowManager = this@AccessibilityPermissionDialog.context
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The card is detached before the settings screen opens, so it does not stay drawn on
            // top of it.
            windowManager.removeViewImmediate(this@AccessibilityPermissionDialog)
            val cls = AccessibilityApi.BASE_SERVICE_CLS
            AccessibilitySettingsOpener.openAccessibilitySettings(context, cls)
        }
    }

    fun showAsOverlay() {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val lp = WindowManager.LayoutParams().apply {
            // Width is 80% of the screen width in pixels, so on a 1080 px wide display the card is
            // 864 px wide.
            val s = resources.displayMetrics.widthPixels * 0.8
            width = s.toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // TYPE_APPLICATION_OVERLAY is required from Android O on, and older versions use
            // TYPE_SYSTEM_ALERT; either type needs the draw-over-other-apps permission for addView
            // to succeed.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            // Dimming only happens with this flag set; without it the dimAmount below has no
            // effect.
            flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            dimAmount = 0.6f
            format = PixelFormat.RGBA_8888
            gravity = Gravity.CENTER
        }
        windowManager.addView(this, lp)
    }
}
