/*
 * Runs one deferred view action picked by actionType: 0 goes to ContentLoadingProgressBar.d, 1
 * updates the indicator, 2 runs the float button action, and any other value computes the subtitle
 * button's bounds.
 */
package com.norvavel.translate

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import com.base.subscribe.widget.banner.indictor.BaseBannerIndicator
import com.raltevo.simple.module.floatwindow.GlobalFloatButtonView
import com.raltevo.simple.module.subtitle.floating.SubtitleFloatButton

class DelayedActionRunnable(val actionType: Int, val view: View) : Runnable {
    override fun run() {
        // A view of the wrong type for its code throws ClassCastException.
        when (actionType) {
            0 -> ContentLoadingProgressBar.d(view as ContentLoadingProgressBar)
            1 -> (view as BaseBannerIndicator).updateIndicator()
            2 -> GlobalFloatButtonView.runDelayedAction(view as GlobalFloatButtonView)
            else -> (view as SubtitleFloatButton).computeBounds()
        }
    }
}
