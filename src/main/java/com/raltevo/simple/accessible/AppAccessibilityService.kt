/*
 * Concrete accessibility service that always enables event handling and logs page updates and
 * system-UI window changes. Each system-UI change also posts MsgEvent(11) to the default
 * EventBus2.
 */
package com.raltevo.simple.accessible

import com.norvavel.translate.AppScope
import com.norvavel.translate.EventBus2
import com.raltevo.simple.event.MsgEvent

class AppAccessibilityService : AccessibilityApi() {

    private val enabled = true

    final override fun isEventHandlingEnabled(): Boolean {
        return enabled
    }

    final override fun onPageUpdate(currentScope: AppScope) {
        QLog.d("${currentScope}", TAG)
    }

    final override fun onSystemUiWindowStateChanged(currentScope: AppScope) {
        QLog.d(currentScope.toString(), TAG)
        EventBus2.getDefault().post(MsgEvent(11))
    }

    final override fun onCreate() {
        // Set before super.onCreate, so serviceInstance is non-null even before the system
        // connects the service; onDestroy clears it again.
        AccessibilityApi.serviceInstance = this
        super.onCreate()
    }

    final override fun onDestroy() {
        AccessibilityApi.serviceInstance = null
        super.onDestroy()
    }

    private companion object {
        private const val TAG = "MyAccessibilityService"
    }
}
