/*
 * Smoothly scrolls the compare result list to a given position, and does nothing when the binding
 * or its recycler is null.
 */
package com.norvavel.translate

import com.raltevo.simple.module.camera.result.compare.CompareResultActivity

/**
 * 滚动到指定位置的动作
 */
class CompareScrollAction(private val activity: CompareResultActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.binding?.resultRecycler?.smoothScrollToPosition(position)
    }
}
