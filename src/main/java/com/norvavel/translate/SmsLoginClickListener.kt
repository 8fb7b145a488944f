/*
 * On click, passes "sms_login" to the phone login helper's callback, doing nothing while that
 * callback is null; INSTANCE is shared.
 */
package com.norvavel.translate

import android.view.View
import com.jywell.phonelogin.PhoneLoginHelper

class SmsLoginClickListener: (View)->Unit {
    override fun invoke(view: View) {
        PhoneLoginHelper.mPlCallback?.onValue("sms_login")
    }

    companion object {
        @JvmField
        val INSTANCE = SmsLoginClickListener()
    }
}
