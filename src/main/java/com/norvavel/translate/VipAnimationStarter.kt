/*
 * After calling CryptoUtils.delay with 1000, starts the activity's translation animator if
 * present; usable directly as a suspending coroutine block.
 */
package com.norvavel.translate

import com.raltevo.simple.module.vip.VipSingleItemActivity
import kotlinx.coroutines.CoroutineScope

class VipAnimationStarter(private val activity: VipSingleItemActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = start()


    suspend fun start() {
        CryptoUtils.delay(1000L)
        activity.translationAnimator?.start()
    }
}
