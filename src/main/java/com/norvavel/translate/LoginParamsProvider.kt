package com.norvavel.translate

import com.jywell.phonelogin.PhoneLoginHelper

/**
 * Returns the extra of PhoneLoginHelper's current params, which may be null.
 */
object LoginParamsProvider: () -> Any? {
    override fun invoke(): Any? {
        return PhoneLoginHelper.getParams().extra
    }
}
