/*
 * Returns the SIM operator code read through the login helper's application telephony service, or
 * "0" if reading it throws.
 */
package com.norvavel.translate

import android.content.Context
import android.telephony.TelephonyManager
import com.jywell.phonelogin.PhoneLoginHelper

object SimOperatorLambda : () -> String {

    override fun invoke(): String {
        // Touching the lazy instance makes sure it is initialized
        PhoneInfoProvider.instance
        val telephonyManager = PhoneLoginHelper.application
            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Only an exception yields "0"; any returned string, including an empty one, passes
        // through unchanged.
        val netOperator = try {
            val simOperator = telephonyManager.simOperator
            simOperator
        } catch (e: Exception) {
            "0"
        }
        return netOperator
    }
}
