/*
 * Returns PhoneLoginHelper.params on each call; the file-level suppression allows access to that
 * member despite its visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norvavel.translate

import com.jywell.phonelogin.PhoneLoginHelper

object PhoneLoginParamsProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return PhoneLoginHelper.params
    }
}
