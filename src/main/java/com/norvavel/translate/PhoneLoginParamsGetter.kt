/*
 * Supplier that returns the extra field of PhoneLoginHelper's shared params.
 */
package com.norvavel.translate

import com.jywell.phonelogin.PhoneLoginHelper

object PhoneLoginParamsGetter : () -> Any? {
    override fun invoke(): Any? {
        return PhoneLoginHelper.params.extra
    }
}
