/*
 * Moves a looping banner's pager to the page of a tapped indicator dot without leaving the current
 * loop of items.
 */
package com.norvavel.translate

import android.view.View
import com.base.subscribe.widget.banner.indictor.BannerIndicator

/**
 * 小点click
 */
class BannerDotClickListener(
    private val indicator: BannerIndicator,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!indicator.dotsClickable) return
        var count = 0
        indicator.run {
            if (pager != null) {
                count = (pager as CarouselPositionMapper).adapterHolder.data.size
            }
        }
        if (position < count) {
            (indicator.pager!! as CarouselPositionMapper).run {
                val count = adapterHolder.data.size
                val position =
                    if (count == 0) 0 else viewPager.currentItem / adapterHolder.data.size
                // E.g. with 4 items and current item 10, the loop is 10 / 4 = 2, so dot 1 scrolls
                // smoothly to 4 × 2 + 1 = 9.
                viewPager.setCurrentItem(adapterHolder.data.size * position + this@BannerDotClickListener.position,true)
            }
        }
    }
}
