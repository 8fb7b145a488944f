package com.norvavel.translate

import android.content.Intent
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.product.SubFeatureFragment

/**
 * The bind button of AccountBindDialog: a VIP visitor binds the purchase to an account by signing
 * in, on the same sign-in page a logged-out non-VIP user is sent to.
 */
class AccountBindListener(private val fragment: SubFeatureFragment) : () -> Unit {
    override fun invoke() {
        fragment.context?.let { context ->
            context.startActivity(Intent(context, ALiLoginActivity::class.java))
        }
    }
}
