package com.raltevo.simple.accessible

import android.content.Context

/**
 * True from AppAccessibilityService.onCreate until its onDestroy; the receiver is not used.
 */
val Context.isAccessibilityServiceRunning: Boolean
    inline get() = AccessibilityApi.serviceInstance != null

object AccessibilityKt {
    /** Whether the app's accessibility service is on (running). */
    fun isAccessibilityEnabled(context: Context): Boolean = context.isAccessibilityServiceRunning
}
