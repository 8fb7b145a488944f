/*
 * Reports on each call whether PhoneLoginHelper currently has log printing enabled.
 */
package com.norvavel.translate

import com.jywell.phonelogin.PhoneLoginHelper

object LogPrintFlagProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return PhoneLoginHelper.isLogPrint()
    }
}
