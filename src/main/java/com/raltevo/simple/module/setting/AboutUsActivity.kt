/*
 * Sets up the about-us screen: applies window insets as padding on the root, shows a fixed version
 * string in the footer, starts a coroutine with this activity's lifecycleScope, and attaches a
 * click handler to each text or image. Every handler receives this activity, so it can reach
 * public state such as clickCount.
 */
package com.raltevo.simple.module.setting

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.norvavel.translate.AboutUsCoroutine
import com.norvavel.translate.ExperiencePlanClickAction
import com.norvavel.translate.AppCoroutineUtils
import com.norvavel.translate.BackClickListener
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.ClickDispatcher4
import com.norvavel.translate.ContentLayoutBinding
import com.norvavel.translate.InsetsPaddingListener
import com.norvavel.translate.OpenLogoutClickListener
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R

class AboutUsActivity : BaseBindingActivity<ContentLayoutBinding>(R.layout.activity_about_us) {
    /**
     * Public counter that onDestroy resets to zero; nothing in this class increments it.
     */
    var clickCount: Int = 0

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.rootLayout?.let {
            ViewCompat.setOnApplyWindowInsetsListener(
                it,
                InsetsPaddingListener(it, 1)
            )
        }
        binding?.footerText?.text = "1.5.1"
        AppCoroutineUtils.launchCoroutine(lifecycleScope, null, 0, AboutUsCoroutine(this, null), 3)
        binding?.hintText?.setThrottledClickListener(WebLinkClickOne(this))
        binding?.secondaryText?.setThrottledClickListener(WebLinkClickTwo(this))
        binding?.actionText?.setThrottledClickListener(ExperiencePlanClickAction(this))
        binding?.primaryText?.setThrottledClickListener(OpenLogoutClickListener(this))
        binding?.backImage?.setThrottledClickListener(BackClickListener(this))
        // The close image alone gets a plain listener without throttling, so repeated fast taps
        // all reach ClickDispatcher4.
        binding?.closeImage?.setOnClickListener(ClickDispatcher4(this, 4))
        binding?.titleText?.setThrottledClickListener(WebLinkClickThree(this))
    }

    override fun onDestroy() {
        clickCount = 0
        super.onDestroy()
    }
}
