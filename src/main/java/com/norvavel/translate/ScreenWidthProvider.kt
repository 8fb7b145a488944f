/*
 * Returns the display width in pixels, or 0 when no application is available. From API R on it
 * reads the current window metrics bounds; older versions ask the default display for its real
 * size.
 */
package com.norvavel.translate

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import com.jywell.phonelogin.PhoneLoginHelper

/**
 * 屏幕宽度提供者
 */
object ScreenWidthProvider : () -> Int {

    override fun invoke(): Int {
        val context = PhoneLoginHelper.getApplication() ?: return 0
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            windowMetrics.bounds.width()
        } else {
            val display = windowManager.defaultDisplay
            val size = Point()
            // getRealSize gives the full display size, not the app area without system bars.
            display.getRealSize(size)
            size.x
        }
    }
}
