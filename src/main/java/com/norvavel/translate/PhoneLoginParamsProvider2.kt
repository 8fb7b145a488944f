/*
 * Singleton function returning PhoneLoginHelper.params; the suppression lets it read that
 * non-public member.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norvavel.translate

import com.jywell.phonelogin.PhoneLoginHelper

object PhoneLoginParamsProvider2 : () -> Any? {
    override fun invoke(): Any? {
        return PhoneLoginHelper.params
    }
}
