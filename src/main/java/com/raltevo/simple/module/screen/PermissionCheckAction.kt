/*
 * Works as a no-argument callback that marks the activity as pending, asks for the overlay
 * permission with request code 101, and schedules a follow-up after 500 ms only when that call
 * returns false.
 */
package com.raltevo.simple.module.screen

import com.norvavel.translate.DispatchRunnable10
import com.norvavel.translate.AppUtils2
import com.norvavel.translate.MainThreadPoster

class PermissionCheckAction(
    private val activity: ScreenTranslationActivity
) : () -> Unit {
    override fun invoke() {
        activity.isAccessibilityPending = true
        val immediately = AppUtils2.requestOverlayPermission(activity, 101)
        if (!immediately) {
            MainThreadPoster.postDelayed(500, DispatchRunnable10(activity,3))
        }
    }
}
