/*
 * Keeps a delayed callback running for a ViewPager2 on VipSingleItemActivity. The scroll state
 * records on the activity's isAgreed whether the user is dragging. Page selection and scrolling
 * post the activity's backClickListener 3000 ms later under the "looper_token" tag.
 */
package com.norvavel.translate

import androidx.viewpager2.widget.ViewPager2
import com.raltevo.simple.module.vip.VipSingleItemActivity

class VipPageChangeListener(private val vip: VipSingleItemActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        // isAgreed acts as a dragging flag here: it is true once dragging starts and false once
        // idle, and settling leaves it unchanged.
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                vip.isAgreed = false
            }
            ViewPager2.SCROLL_STATE_DRAGGING -> {
                vip.isAgreed = true
            }
        }
    }

    override fun onPageSelected(position: Int) {
        val v = vip
        val restartLooper = v.backClickListener
        if (v.isAgreed) {
            v.getLogTag()
            // Removing the tagged callback first keeps a single pending post while the user drags.
            MainThreadPoster.removeCallbacks("looper_token")
            MainThreadPoster.postDelayedWithTag("looper_token", 3000L, restartLooper)
        } else {
            v.getLogTag()
            MainThreadPoster.postDelayedWithTag("looper_token", 3000L, restartLooper)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // During a drag, each scroll frame pushes the callback back by another 3000 ms.
        if (vip.isAgreed) {
            MainThreadPoster.removeCallbacks("looper_token")
            MainThreadPoster.postDelayedWithTag("looper_token", 3000L, vip.backClickListener)
        }
    }
}
