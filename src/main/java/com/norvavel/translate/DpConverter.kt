package com.norvavel.translate

/** Density-independent pixels to pixels, on the app's display metrics (the settings page's bar sizes). */
object DpConverter {
    @JvmStatic
    fun dp(dp: Int): Int = ScreenUtils.dp2px(dp.toFloat())
}
