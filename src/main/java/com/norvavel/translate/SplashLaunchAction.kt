/*
 * Runs the splash activity's prepareAndNavigate in a coroutine launched from
 * AppCoroutineScopes.dispatcher, with its handler and the main dispatcher as context.
 */
package com.norvavel.translate

import com.raltevo.simple.module.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashLaunchAction(private val activity: SplashActivity) : Function0<Unit> {
    override fun invoke() {
        AppCoroutineScopes.dispatcher.launch(AppCoroutineScopes.handler + Dispatchers.Main) {
            activity.prepareAndNavigate()
        }
    }
}
