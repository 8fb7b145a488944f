/*
 * Click handler that reports sms_login to the phone login helper's third-party callback, if one is
 * set.
 */
package com.norvavel.translate

import android.view.View
import com.jywell.phonelogin.PhoneLoginHelper

object SmsLoginClickAction : (View) -> Unit {
    override fun invoke(it: View) {
        PhoneLoginHelper.mPlCallback?.onThird("sms_login")
    }
}
