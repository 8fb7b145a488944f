/*
 * Applies a new font size to both the source and target adapters, then redraws every row of each
 * so existing items pick up the size.
 */
package com.norvavel.translate

import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment

/**
 * 耳机输出模式字体大小变化
 */
class HeadsetOutputSizeListener(
    private val fragment: HeadsetTranslateModeOutputFragment
) : (Int) -> Unit {
    override fun invoke(size: Int) {
        fragment.sourceAdapter.mFontSize = size
        fragment.sourceAdapter.notifyDataSetChanged()
        fragment.targetAdapter.mFontSize = size
        fragment.targetAdapter.notifyDataSetChanged()
    }
}
