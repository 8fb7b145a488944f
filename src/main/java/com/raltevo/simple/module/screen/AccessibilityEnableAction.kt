package com.raltevo.simple.module.screen

import com.norvavel.translate.AppContextHolder2
import com.norvavel.translate.DispatchRunnable5
import com.norvavel.translate.MainThreadHandler2
import com.raltevo.simple.accessible.AccessibilityApi

class AccessibilityEnableAction(
    private val activity: ScreenTranslationActivity
) : () -> Unit {
    override fun invoke() {
        // Both flags are set before leaving for system settings, so they are already in place when
        // the activity comes back.
        activity.isAccessibilityPending = true
        activity.showAccessibilitySuccess = true
        AppContextHolder2.openAccessibilitySettings(activity, AccessibilityApi.BASE_SERVICE_CLS)
        // Queued 500 ms after the settings screen is launched.
        MainThreadHandler2.postDelayed(500, DispatchRunnable5(activity, 2))
    }
}
