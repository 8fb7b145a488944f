// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: the dot indicator under
// its VIP banner. One dot per page, the current one drawn in selectedDotColor.
package com.base.subscribe.widget.banner.indictor

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

open class BaseBannerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val dots = ArrayList<View>()
    var dotsSize = 6f * resources.displayMetrics.density
    var dotsColor = Color.LTGRAY
    var selectedDotColor = Color.DKGRAY

    /** Number of banner pages and the one shown. */
    var pageCount = 0
    var currentPage = 0

    /** Brings the dots to pageCount, then redraws them. */
    open fun refreshIndicator() {
        while (dots.size < pageCount) {
            val dot = ImageView(context)
            val size = dotsSize.toInt()
            addView(dot, LayoutParams(size, size).apply { marginEnd = size })
            dots.add(dot)
        }
        while (dots.size > pageCount) {
            removeView(dots.removeAt(dots.size - 1))
        }
        updateIndicator()
    }

    /** Colors each dot: selected for the current page. */
    open fun updateIndicator() {
        dots.forEachIndexed { index, dot ->
            dot.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (index == currentPage) selectedDotColor else dotsColor)
            }
        }
    }
}
