/*
 * Sets up the member-info screen. It configures the window, registers a back-press callback and an
 * insets listener, and attaches click listeners to the close button, card and info row. It also
 * starts a collector in the lifecycle scope and passes VipVisibilityToggle to a subscription
 * check.
 */
package com.raltevo.simple.module.multiple

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.BackPressCallback
import com.norvavel.translate.CallbackDispatcher2
import com.norvavel.translate.ClickDispatcher2
import com.norvavel.translate.RenewalClickAction
import com.norvavel.translate.UserManager2
import com.norvavel.translate.VipUserInfoBinding
import com.norvavel.translate.VipUserInfoClickListener
import com.norvavel.translate.VipUserInfoCollector
import com.norvavel.translate.VipVisibilityToggle
import com.norvavel.translate.WindowUtils
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R
import kotlinx.coroutines.launch

/**
 * 会员中心页面
 */
class VipUserInfoActivity : BaseBindingActivity<VipUserInfoBinding>(R.layout.activity_vip_info) {

    override fun initViews(savedInstanceState: Bundle?) {
        WindowUtils.configure(getWindow(), false)

        // Registered with this activity as lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        this.onBackPressedDispatcher.addCallback(this, BackPressCallback(this))

        binding?.contentRoot?.let { ViewCompat.setOnApplyWindowInsetsListener(it, CallbackDispatcher2(it, 2)) }

        // Collection runs in lifecycleScope, so it ends when the activity is destroyed.
        lifecycleScope.launch { VipUserInfoCollector(this@VipUserInfoActivity).collect() }

        binding?.closeButton?.setOnClickListener(ClickDispatcher2(this, 4))

        binding?.vipCard?.setThrottledClickListener(VipUserInfoClickListener(this))

        val vr = VipVisibilityToggle(this)
        UserManager2.checkSubscription(vr)

        val b4 = binding
        // RenewalClickAction is passed without being constructed, so one instance serves every
        // click on the row.
        b4?.infoRow?.setThrottledClickListener(RenewalClickAction)
    }
}
