/*
 * Exposes PhoneLoginHelper.params.c as a no-argument function that reads the value afresh on each
 * call.
 */
package com.norvavel.translate

import com.jywell.phonelogin.PhoneLoginHelper

object PhoneLoginParamsGetter2 : Function0<Any?> by ({
    PhoneLoginHelper.params.c
})
