/*
 * Each call queries the system again through AppContextHolder.context and nothing is cached, so
 * rotation is reflected.
 */
package com.norvavel.translate

import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.view.WindowManager

/** Screen sizes in pixels, read from the app's context (the whole screen, bars included). */
object ScreenUtils {
    private fun screenSize(): Point {
        val wm = AppContextHolder.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // getRealSize includes the status and navigation bars; after a rotation to landscape, x
        // and y swap.
        return Point().also { @Suppress("DEPRECATION") wm.defaultDisplay.getRealSize(it) }
    }

    @JvmStatic
    fun getScreenWidth(): Int = screenSize().x

    @JvmStatic
    fun getScreenHeight(): Int = screenSize().y

    @JvmStatic
    fun getStatusBarHeight(): Int = DisplayUtils.getStatusBarHeight(AppContextHolder.context)

    @JvmStatic
    fun getNavigationBarHeight(): Int {
        val res = AppContextHolder.context.resources
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        // getIdentifier gives 0 when the system lacks this dimen, and the height is then reported
        // as 0.
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun dp2px(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, AppContextHolder.context.resources.displayMetrics).toInt()
}
