/*
 * Sets the touch-mode adapter's font size and redraws all rows so existing items pick up the new
 * size.
 */
package com.norvavel.translate

import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

/**
 * 耳机触控模式字体大小变化
 */
class HeadsetTouchSizeListener(
    private val fragment: HeadsetTranslateModeTouchFragment
) : (Int) -> Unit {
    override fun invoke(size: Int) {
        fragment.adapter.fontSize = size
        fragment.adapter.notifyDataSetChanged()
    }
}
