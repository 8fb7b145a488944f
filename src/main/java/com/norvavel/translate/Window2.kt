package com.norvavel.translate

import android.view.Window
import androidx.core.view.WindowCompat

/** Window helpers the history detail panel calls (hands on to WindowCompat). */
object Window2 {
    @JvmStatic
    fun setFitsSystemWindows(window: Window, fitsSystemWindows: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, fitsSystemWindows)
    }
}
