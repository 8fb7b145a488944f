/*
 * Click handler for the global float button. A click on a faded button only restores full opacity
 * and clears the faded flag. A click on an unfaded button fires onClickFloatButton and reports an
 * analytics event.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.floatwindow.GlobalFloatButtonView

class FloatButtonClickAction(
    private val view: GlobalFloatButtonView
) : (View) -> Unit {

    override fun invoke(it: View) {
        with(view) {
            if (isFaded) {
                setAlpha(1f)
                isFaded = false
            } else {
                onClickFloatButton?.invoke()
                AnalyticsTracker2.reportEventWithBundle(
                    AppContextHolder.appContext,
                    "screen_translation_floatingball_click",
                    null
                )
            }
        }
    }
}
