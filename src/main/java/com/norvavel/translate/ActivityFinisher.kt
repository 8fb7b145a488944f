/*
 * A no-argument callback that finishes the given VIP activity when invoked.
 */
package com.norvavel.translate

import com.raltevo.simple.module.vip.VipSingleItemActivity

class ActivityFinisher(
    val activity: VipSingleItemActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
