/*
 * Marks the activity's title text as selected when binding is set, then calls loginWithAlipay for
 * that activity.
 */
package com.norvavel.translate

import com.raltevo.simple.login.WxLoginActivity

class WxLoginSelectAction(
    private val activity: WxLoginActivity
) : () -> Unit {
    override fun invoke() {
        activity.binding?.titleText?.isSelected = true
        WxLoginActivity.loginWithAlipay(activity)
    }
}
