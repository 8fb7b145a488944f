/*
 * Works as a no-argument callback that marks the screen-translation activity as waiting on
 * accessibility, opens the system accessibility settings for the base service, then schedules a
 * follow-up on the main thread 500 ms later.
 */
package com.raltevo.simple.module.screen

import com.norvavel.translate.AccessibilitySettingsOpener
import com.norvavel.translate.DispatchRunnable5
import com.norvavel.translate.MainThreadPoster
import com.raltevo.simple.accessible.AccessibilityApi

class AccessibilityEnableAction(
    private val activity: ScreenTranslationActivity
) : () -> Unit {
    override fun invoke() {
        activity.isAccessibilityPending = true
        activity.showAccessibilitySuccess = true
        AccessibilitySettingsOpener.openAccessibilitySettings(activity, AccessibilityApi.BASE_SERVICE_CLS)
        MainThreadPoster.postDelayed(500, DispatchRunnable5(activity, 2))
    }
}
