// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: the VIP banner's dot
// indicator. The selected dot is selectedDotWidthScale times as wide; pager is the banner it follows.
package com.base.subscribe.widget.banner.indictor

import android.animation.ArgbEvaluator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.norvavel.translate.BannerGradientDrawable
import com.norvavel.translate.ListenerMarker

class BannerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseBannerIndicator(context, attrs) {
    var pager: ListenerMarker? = null
    var dotsClickable = true
    var selectedDotWidthScale = 2.5f
    var keepPassedDotsSelected = false
    val argbEvaluator = ArgbEvaluator()

    /** Draws dot index in the normal color, or the selected one for the current page. */
    fun refreshDot(index: Int) {
        val dot = dots[index] as ImageView
        val drawable = dot.background as? BannerGradientDrawable ?: BannerGradientDrawable().also {
            it.cornerRadius = dotsSize / 2
            dot.background = it
        }
        drawable.setColor(if (index == currentPage) selectedDotColor else dotsColor)
    }
}
