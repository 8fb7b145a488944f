/*
 * Singleton click callback that sends "sms_login" to the login helper callback's onTag, when one
 * is set.
 */
package com.norvavel.translate

import android.view.View
import com.jywell.phonelogin.PhoneLoginHelper

internal object SmsLoginRequestClick : (View) -> Unit {
    override fun invoke(view: View) { PhoneLoginHelper.mPlCallback?.onTag("sms_login") }
}
