/*
 * Finishes the held WxLoginActivity on any click, whatever view was clicked.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.login.WxLoginActivity

/**
 * 关闭页面
 */
class WxLoginCloseListener(val activity: WxLoginActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
