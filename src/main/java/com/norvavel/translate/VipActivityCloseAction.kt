/*
 * Action that finishes the VIP single-item activity when invoked.
 */
package com.norvavel.translate

import com.raltevo.simple.module.vip.VipSingleItemActivity

class VipActivityCloseAction(private val activity: VipSingleItemActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
