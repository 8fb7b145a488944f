/*
 * Lays out the logout screen: applies window insets through the divider view and wires the
 * subtitle, icon and title to their click handlers, each given this activity.
 */
package com.raltevo.simple.module.setting

import android.os.Bundle
import androidx.core.view.ViewCompat
import com.norvavel.translate.ActionClickListener
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.BaseItemBinding
import com.norvavel.translate.LogoutClickAction
import com.norvavel.translate.LogoutCloseClick
import com.norvavel.translate.MultiCallbackAdapter
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R

class LogoutActivity : BaseBindingActivity<BaseItemBinding>(R.layout.activity_logout_layout) {
    companion object {
        const val NO_VALUE = 0
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.divider?.let {
            ViewCompat.setOnApplyWindowInsetsListener(
                it,
                MultiCallbackAdapter(it, 3)
            )
        }
        // Only the subtitle uses an unthrottled listener; the icon and title below go through
        // setThrottledClickListener.
        binding?.subtitle?.setOnClickListener(ActionClickListener(this, 7))
        binding?.icon?.setThrottledClickListener(LogoutCloseClick(this))
        binding?.title?.setThrottledClickListener(LogoutClickAction(this))
    }
}
