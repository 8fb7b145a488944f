/*
 * View click handler that reports an "sms_login" event to PhoneLoginHelper's callback, if one is
 * set.
 */
package com.norvavel.translate

import android.view.View
import com.jywell.phonelogin.PhoneLoginHelper

object SmsLoginClickHandler2 : (View) -> Unit {
    override fun invoke(it: View) {
        PhoneLoginHelper.mPlCallback?.onEvent("sms_login")
    }
}
