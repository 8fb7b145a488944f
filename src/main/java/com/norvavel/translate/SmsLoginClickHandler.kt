/*
 * On click, this sends the "sms_login" tag to the registered phone-login callback, and does
 * nothing when none is registered.
 */
package com.norvavel.translate

import android.view.View
import com.jywell.phonelogin.PhoneLoginHelper

object SmsLoginClickHandler : Function1<View, Unit> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") view: View) {
        val callback = PhoneLoginHelper.mPlCallback ?: return
        callback.onTag("sms_login")
    }
}
