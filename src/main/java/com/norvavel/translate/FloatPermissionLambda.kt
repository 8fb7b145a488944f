/*
 * Takes an (x, y) position from the floating button. If the accessibility service is running, it
 * launches a drag-translate coroutine on the service's scope; otherwise it shows the accessibility
 * permission dialog as an overlay.
 */
package com.norvavel.translate

import com.raltevo.simple.accessible.isAccessibilityServiceRunning
import com.raltevo.simple.module.floatwindow.FloatButtonService
import com.raltevo.simple.module.screen.AccessibilityPermissionDialog
import kotlinx.coroutines.launch

class FloatPermissionLambda(private val service: FloatButtonService) : Function2<Int, Int, Unit> {
    override fun invoke(x: Int, y: Int) {
        if (service.isAccessibilityServiceRunning) {
            val dispatcher = AppDispatchers.dispatcher
            val task = DragTranslateCoroutine(x, y, service)
            service.serviceScope.launch(dispatcher) { task() }
        } else {
            AccessibilityPermissionDialog(service).showAsOverlay()
        }
    }
}
