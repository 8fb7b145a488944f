package com.norvavel.translate

import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity
import com.tools.pay.entity.Sku

/** Before the sign-in prompt: once signed in (event 5), the multi-product page pays for the chosen sku. */
class LoginAction(private val activity: NewMultipleProductActivity, private val sku: Sku) : () -> Unit {
    override fun invoke() {
        activity.onLoginSuccess = Runnable { NewMultipleProductActivity.startPay(activity, sku) }
    }
}
