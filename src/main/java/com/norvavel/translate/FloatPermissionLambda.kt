package com.norvavel.translate

import com.raltevo.simple.accessible.isAccessibilityServiceRunning
import com.raltevo.simple.module.floatwindow.FloatButtonService
import com.raltevo.simple.module.screen.AccessibilityPermissionDialog

class FloatPermissionLambda(private val service: FloatButtonService) : Function2<Int, Int, Unit> {
    override fun invoke(x: Int, y: Int) {
        // The click task is launched only while the accessibility service runs; otherwise the
        // permission dialog is shown as an overlay.
        if (service.isAccessibilityServiceRunning()) {
            val dispatcher = AppDispatchers.dispatcher
            val task = FloatButtonClickTask(x, y, service, null)
            CoroutineLaunchers.launchDefault(service.serviceScope, dispatcher, 0, task, 2)
        } else {
            AccessibilityPermissionDialog(service).showAsOverlay()
        }
    }
}
