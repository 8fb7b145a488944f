/*
 * Runs one of several deferred UI updates on a target chosen by kind: a static call on a
 * ContentLoadingProgressBar, a banner indicator refresh, hiding a binding's root or brush panel,
 * or runPostedAction on a float button view. Each branch casts target to its own type, so the
 * caller must pair kind with the matching target or a ClassCastException is thrown.
 */
package com.norvavel.translate

import android.view.View
import android.widget.ImageView
import androidx.core.widget.ContentLoadingProgressBar
import com.base.subscribe.widget.banner.indictor.BaseBannerIndicator
import com.raltevo.simple.module.camera.multiple.MultiImageItem
import com.raltevo.simple.module.camera.smear.SmearSelectActivity
import com.raltevo.simple.module.floatwindow.GlobalFloatButtonView

class DeferredViewAction2(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        // Any kind other than 0 to 3, negatives included, falls to the float-button branch.
        when (kind) {
            0 -> ContentLoadingProgressBar.b(target as ContentLoadingProgressBar)
            1 -> refreshIndicator(target as BaseBannerIndicator)
            2 -> (target as MultiImageItem).binding?.let {
                (it as BaseBinding2).root?.visibility = View.GONE
            }
            3 -> (target as SmearSelectActivity).binding?.let {
                (it as SmearScreenBinding).brushPanel?.visibility = View.GONE
            }
            else -> GlobalFloatButtonView.runPostedAction(target as GlobalFloatButtonView)
        }
    }

    /**
     * Brings the dot count in line with the adapter's data size, updates and resizes every dot,
     * then re-registers a fresh page callback. Example: 3 dots and 5 items calls addDot(0) and
     * addDot(1); 5 dots and 3 items calls removeDot twice.
     */
    private fun refreshIndicator(target: BaseBannerIndicator) {
        val childSize = target.dots.size
        val realSize = ((target.adapter!! as ViewPager2Attacher).adapterHolder as BannerAdapter).data.size
        if (childSize < realSize) {
            for (i in 0 until ((target.adapter!! as ViewPager2Attacher).adapterHolder as BannerAdapter).data.size - childSize) {
                target.addDot(i)
            }
        } else if (childSize > realSize) {
            for (i in 0 until childSize - ((target.adapter!! as ViewPager2Attacher).adapterHolder as BannerAdapter).data.size) {
                target.removeDot()
            }
        }
        val dots = target.dots
        for (position in dots.indices) {
            target.updateDot(position)
        }
        for (position in dots.indices) {
            val imageView: ImageView = dots[position]
            imageView.layoutParams.width = target.dotWidth.toInt()
        }
        // The old callback is unregistered before the new one is registered, so only one listener
        // drives the indicator; with no items, nothing is re-registered.
        if ((target.adapter!! as ViewPager2Attacher).adapterHolder.itemCount > 0) {
            val pageHolder = (target.adapter!! as ViewPager2Attacher).pageHolder
            if (null != pageHolder) {
                (target.adapter!! as ViewPager2Attacher).viewPager.unregisterOnPageChangeCallback(pageHolder)
            }
            val scrollHelper = target.createScrollHelper()
            val attacher = target.adapter!! as ViewPager2Attacher
            attacher.pageHolder = PageScrollListener(
                attacher.adapterHolder, scrollHelper
            ).apply { attacher.viewPager.registerOnPageChangeCallback(this) }
            // Syncs the indicator to the current real position with zero scroll offset.
            scrollHelper.onPageScrolled(0f, (target.adapter!! as ViewPager2Attacher).realPosition)
        }
    }
}
