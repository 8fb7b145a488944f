package com.norvavel.translate

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Lays a screen out edge to edge under a transparent status bar (the screens pad their top bar by
 * the insets themselves) and picks dark status bar icons for a light screen.
 */
object WindowUtils {
    @JvmStatic
    fun configure(window: Window, lightStatusBar: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
    }
}
