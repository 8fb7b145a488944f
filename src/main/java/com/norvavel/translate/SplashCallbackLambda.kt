/*
 * Splash callback that ignores its string and starts user loading and navigation in a new scope
 * from createMainScope.
 */
package com.norvavel.translate

import com.raltevo.simple.module.splash.SplashActivity

class SplashCallbackLambda(private val activity: SplashActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        SplashActivity.DEFAULT_ID
        CoroutineHelper.launchCoroutine(Coroutines.createMainScope()) { activity.loadUserAndNavigate(this) }
    }
}
