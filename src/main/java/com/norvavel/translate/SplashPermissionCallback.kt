package com.norvavel.translate

import com.raltevo.simple.module.splash.SplashActivity

/**
 * The splash screen's answer to the privacy prompt (used by SplashActivity):
 * agreeing stores "k_uapy" and runs the app setup; refusing closes the splash screen.
 */
class SplashPermissionCallback(private val activity: SplashActivity) : PrivacyDialog.Callback {
    override fun onConfirm() {
        CacheSharedPrefs.lazyInstance.value.putBoolean("k_uapy", true)
        activity.startAppSetup()
    }

    override fun onFinished() {
        activity.finish()
    }
}
