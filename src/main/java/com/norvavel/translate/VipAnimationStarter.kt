package com.norvavel.translate

import com.raltevo.simple.module.vip.VipSingleItemActivity

class VipAnimationStarter(private val activity: VipSingleItemActivity) {

    suspend fun start() {
        // Waits one second first; a null animator starts nothing.
        CryptoUtils.delay(1000L)
        activity.translationAnimator?.start()
    }
}
