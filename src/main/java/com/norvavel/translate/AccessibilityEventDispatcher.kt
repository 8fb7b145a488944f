package com.norvavel.translate

import android.view.accessibility.AccessibilityEvent

/**
 * Turns the accessibility service's events into page changes: a window-state change names the app
 * and page in front (AppScope); the listeners hear each new page, and systemUiWindowListener each
 * window of the system UI (notification shade, recents).
 */
object AccessibilityEventDispatcher {
    var accessibilityHandlerEnable = false
    var systemUiWindowListener: ((AppScope) -> Unit)? = null
    var currentScope: AppScope? = null
    private val pageUpdateListeners = mutableListOf<(AppScope) -> Unit>()

    fun addPageUpdateListener(listener: (AppScope) -> Unit) {
        pageUpdateListeners.add(listener)
    }

    fun removePageUpdateListener(listener: (AppScope) -> Unit) {
        pageUpdateListeners.remove(listener)
    }

    fun onAccessibilityEvent(event: AccessibilityEvent) {
        if (!accessibilityHandlerEnable || event.eventType != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) return
        val scope = AppScope(event.packageName?.toString() ?: return, event.className?.toString() ?: "")
        if (scope.packageName == "com.android.systemui") {
            systemUiWindowListener?.invoke(scope)
            return
        }
        if (scope.packageName == currentScope?.packageName && scope.pageName == currentScope?.pageName) return
        currentScope = scope
        pageUpdateListeners.toList().forEach { it(scope) }
    }
}
