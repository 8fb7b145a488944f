/*
 * Scrolls a horizontal scroll view close to its right end after the next layout of the view it is
 * attached to.
 */
package com.norvavel.translate

import android.view.View
import android.widget.HorizontalScrollView

class ScrollToEndListener(private val scrollView: HorizontalScrollView) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removing itself first makes the scroll happen only once, on the first layout change.
        v.removeOnLayoutChangeListener(this)
        val child = scrollView.getChildAt(0) ?: return
        val viewWidth = scrollView.width
        val contentWidth = child.width
        if (contentWidth > viewWidth) {
            // Stops 31 dp short of the end; coerceAtLeast(0) stops a scroll to the left when the
            // overflow is smaller than that margin. For example, an overflow of 20 px against a 90
            // px margin scrolls 0.
            val space = contentWidth - viewWidth - DisplayUtils.dpToPx(31f)
            scrollView.scrollBy(space.coerceAtLeast(0), 0)
        }
    }
}
