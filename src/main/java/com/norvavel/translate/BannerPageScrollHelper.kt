/*
 * Animates the banner indicator's dots while the pager scrolls. onPageScrolled shrinks the current
 * dot and widens the next one by the scroll offset, cross-fades their colors, and then resets dots
 * the scroll has passed. previousPosition and currentPosition keep the previous call's position
 * and next dot, so calls must arrive in scroll order for the right dots to be reset.
 */
package com.norvavel.translate

import android.widget.ImageView
import com.base.subscribe.widget.banner.indictor.BannerIndicator

class BannerPageScrollHelper(private val indicator: BannerIndicator) {
    private var currentPosition = -1
    private var previousPosition = -1

    fun onPageScrolled(positionOffset: Float, position: Int) {
        var adjustedOffset = positionOffset
        val lastIndex = indicator.dots.size - 1
        if (position == lastIndex) adjustedOffset -= 0.0001f

        val dotCount = indicator.dots.size
        // The next dot wraps to the start: with 5 dots, position 4 gives 0. An empty dot list
        // gives 0.
        val nextPosition = if (dotCount == 0) 0 else (position + 1) % dotCount

        if (position < 0) return

        val currentView = indicator.dots[position] as ImageView
        val nextView = indicator.dots.getOrNull(nextPosition) as ImageView?

        // 更新尺寸
        val dotSize = indicator.dotsSize
        currentView.layoutParams.width =
            InterpolationUtils.lerp(1f, adjustedOffset, (indicator.selectedDotWidthScale - 1f) * dotSize, dotSize).toInt()
        currentView.requestLayout()

        nextView?.let {
            // The width grows from dotsSize at offset 0 toward selectedDotWidthScale times
            // dotsSize. With size 10, scale 3 and offset 0.5, the width is 10 + 20 × 0.5 = 20.
            nextView.layoutParams.width = (dotSize + (indicator.selectedDotWidthScale - 1f) * dotSize * adjustedOffset).toInt()
            nextView.requestLayout()

            // 更新颜色（支持 CarouselPositionMapper）
            val currentDrawable = currentView.background as BannerGradientDrawable
            val nextDrawable = nextView.background as BannerGradientDrawable

            // Colors are blended only when the selected and normal colors differ; otherwise only
            // the sizes change.
            if (indicator.selectedDotColor != indicator.dotsColor) {
                val startColor = indicator.selectedDotColor
                val endColor = indicator.dotsColor

                val currentColor =
                    indicator.argbEvaluator.evaluate(adjustedOffset, startColor, endColor) as Int
                val nextColor = indicator.argbEvaluator.evaluate(adjustedOffset, endColor, startColor) as Int

                nextDrawable.setColor(nextColor)

                // With keepPassedDotsSelected, a dot at or before the pager's real position stays
                // fully selected. The pager must be set and must be a CarouselPositionMapper here.
                if (indicator.keepPassedDotsSelected && indicator.pager!!.let {
                        pager ->
                            pager as CarouselPositionMapper
                            return@let position <= pager.getRealPosition()
                    }
                ) {
                    currentDrawable.setColor(indicator.selectedDotColor)
                } else {
                    currentDrawable.setColor(currentColor)
                }
            }
        }

        indicator.invalidate()

        // 还原前几个点的尺寸
        if (previousPosition != -1) {
            // On a forward scroll, dots from the last position up to, but not including, the
            // current one return to normal size: going from 1 to 3 resets dots 1 and 2.
            if (position > previousPosition) {
                for (i in previousPosition until position) {
                    resetDot(i)
                }
            }

            // If the next dot wrapped to 0, every dot before the old next dot is reset. Otherwise
            // the old next dot and the dots after the new next dot are reset: old 3 and new 1
            // resets 3, then 2 and 3.
            if (nextPosition < currentPosition) {
                if (nextPosition == 0) {
                    for (i in 0 until currentPosition) {
                        resetDot(i)
                    }
                } else {
                    resetDot(currentPosition)
                    for (i in (nextPosition + 1)..currentPosition) {
                        resetDot(i)
                    }
                }
            }
        }

        // 更新状态记录
        previousPosition = position
        currentPosition = nextPosition
    }

    /**
     * Sets the dot's width back to dotsSize and has the indicator refresh its look.
     */
    fun resetDot(index: Int) {
        (indicator.dots[index] as ImageView).layoutParams.width = indicator.dotsSize.toInt()
        (indicator.dots[index] as ImageView).requestLayout()
        indicator.refreshDot(index)
    }
}
