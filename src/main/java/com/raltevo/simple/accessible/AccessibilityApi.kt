/*
 * Base Android accessibility service that, once the system connects it, registers itself as the
 * AccessibilityApi2 implementation and passes incoming events to AccessibilityEventDispatcher when
 * the subclass allows event handling. Page-update and system-UI callbacks from the dispatcher
 * reach overridable hooks through two stored lambdas, attached on connect and detached on destroy.
 * init must run before any service connects, because BASE_SERVICE_CLS is lateinit and is read in
 * onServiceConnected and onDestroy.
 */
package com.raltevo.simple.accessible

import android.accessibilityservice.AccessibilityService
import android.annotation.SuppressLint
import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo
import com.norvavel.translate.AccessibilityApi2
import com.norvavel.translate.AccessibilityEventDispatcher
import com.norvavel.translate.AppScope

abstract class AccessibilityApi : AccessibilityService(), AccessibilityApi2 {

    /**
     * Kept as one stored lambda so the same reference given to addPageUpdateListener can later be
     * passed to removePageUpdateListener.
     */
    private val pageUpdateListener: (scope: AppScope) -> Unit = { onPageUpdate(it) }

    private val systemUiWindowListener: (scope: AppScope) -> Unit = {
        onSystemUiWindowStateChanged(it)
    }

    fun registerImpl() {
        AccessibilityApi2.AccessibilityApiImpl.instance = this
    }

    /**
     * Any Throwable from the framework is printed and turned into null, so callers such as
     * activeRootNode only need to handle a missing root.
     */
    final override fun getRootInActiveWindow(): AccessibilityNodeInfo? {
        return try {
            super.getRootInActiveWindow()
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
            null
        }
    }

    /**
     * True only while some instance is registered as AccessibilityApi2.AccessibilityApiImpl.instance; onDestroy resets it
     * to null.
     */
    final override val isEnabled: Boolean
        get() = AccessibilityApi2.AccessibilityApiImpl.instance != null

    abstract fun isEventHandlingEnabled(): Boolean

    open fun onPageUpdate(currentScope: AppScope) {

    }

    open fun onSystemUiWindowStateChanged(currentScope: AppScope) {

    }

    /**
     * Null events, and events that arrive while isEventHandlingEnabled returns false, are dropped
     * before reaching the dispatcher.
     */
    final override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        if (isEventHandlingEnabled() && event != null) {
            AccessibilityEventDispatcher.onAccessibilityEvent(event)
        }
    }

    final override fun onInterrupt() {

    }

    final override fun onServiceConnected() {
        // Only an instance of exactly the base class, not a subclass of it, is published as
        // serviceInstance.
        if (this::class.java == BASE_SERVICE_CLS) {
            serviceInstance = this
        }
        if (GESTURE_SERVICE_CLS != null && this::class.java == GESTURE_SERVICE_CLS) {

        }
        registerImpl()
        // The flag is copied once at connect time, so later changes in isEventHandlingEnabled do
        // not reach the dispatcher from here.
        AccessibilityEventDispatcher.accessibilityHandlerEnable = isEventHandlingEnabled()
        AccessibilityEventDispatcher.addPageUpdateListener(pageUpdateListener)
        AccessibilityEventDispatcher.systemUiWindowListener = systemUiWindowListener
    }

    override fun onDestroy() {
        super.onDestroy()
        AccessibilityApi2.AccessibilityApiImpl.instance = null
        AccessibilityEventDispatcher.removePageUpdateListener(pageUpdateListener)
        if (this::class.java == BASE_SERVICE_CLS) {
            serviceInstance = null
        }
        if (GESTURE_SERVICE_CLS != null && this::class.java == GESTURE_SERVICE_CLS) {

        }
        AccessibilityEventDispatcher.systemUiWindowListener = null
    }

    final override val activeRootNode: AccessibilityNodeInfo?
        get() = rootInActiveWindow

    final override val windows2: List<AccessibilityWindowInfo>
        get() = windows

    companion object {

        @SuppressLint("StaticFieldLeak")
        @JvmField
        var serviceInstance: AccessibilityApi? = null

        lateinit var BASE_SERVICE_CLS: Class<*>

        var GESTURE_SERVICE_CLS: Class<*>? = null

        /** Names the app's accessibility service classes (base and gesture) before either connects. */
        @JvmStatic
        fun init(context: Context, baseServiceCls: Class<*>, gestureServiceCls: Class<*>) {
            BASE_SERVICE_CLS = baseServiceCls
            GESTURE_SERVICE_CLS = gestureServiceCls
        }
    }

}
