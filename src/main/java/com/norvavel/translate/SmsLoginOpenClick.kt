/*
 * Singleton click callback that sends "sms_login" to the login helper callback's onValue, when one
 * is set.
 */
package com.norvavel.translate

import android.view.View
import com.jywell.phonelogin.PhoneLoginHelper

internal object SmsLoginOpenClick : (View) -> Unit {
    override fun invoke(view: View) { PhoneLoginHelper.mPlCallback?.onValue("sms_login") }
}
