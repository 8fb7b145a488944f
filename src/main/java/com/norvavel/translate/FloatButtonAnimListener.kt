/*
 * Animated values that are not Int are ignored. The layout x is written on every frame. While
 * animatingY is set, the new x is stored in the layout params but not pushed to the window here.
 */
package com.norvavel.translate

import android.animation.ValueAnimator
import com.raltevo.simple.module.subtitle.floating.SubtitleFloatButton

/**
 * 悬浮按钮位移动画更新监听器。
 *
 * 在动画过程中逐帧更新 WindowManager 中视图的 x 坐标。
 *
 * @param button  目标悬浮按钮视图
 * @param finalX  目标最终 X 坐标，动画到达该值时重置 animatingX 标志
 */
class FloatButtonAnimListener(
    private val button: SubtitleFloatButton,
    private val finalX: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue
        if (animatedValue is Int) {
            val value = animatedValue
            button.mWindowLayoutParams.x = value
            if (!button.animatingY) {
                button.windowManager.updateViewLayout(
                    button,
                    button.mWindowLayoutParams,
                )
            }
            // The check uses exact equality, so an animation that ends on a different value leaves
            // animatingX set.
            if (animatedValue == finalX) {
                button.animatingX = false
            }
        }
    }
}
