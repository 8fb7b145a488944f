/*
 * Exposes the active root accessibility node, the list of accessibility windows and an enabled
 * flag through one interface. The implementation answers every property read by forwarding it to a
 * dynamic proxy of the same interface. What each read returns is decided by ProxyHandler. The
 * proxy is built with the application context's class loader, so that context must exist when
 * DEFAULT is first accessed, because that access constructs DEFAULT2.
 */
package com.norvavel.translate

import android.content.Context
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo
import java.lang.reflect.Proxy

interface AccessibilityApi2 {
    val activeRootNode: AccessibilityNodeInfo?
    val windows2: List<AccessibilityWindowInfo>
    val isEnabled: Boolean

    class AccessibilityApiImpl : AccessibilityApi2 {

        /**
         * Each getter below simply reads this proxy, so this instance adds no logic of its own.
         */
        private val proxy: AccessibilityApi2 = Proxy.newProxyInstance(
            AppContextHolder.getAppContext().classLoader,
            arrayOf<Class<*>>(AccessibilityApi2::class.java),
            ProxyHandler()
        ) as AccessibilityApi2

        companion object {
            var instance: AccessibilityApi2? = null

            val DEFAULT2 = AccessibilityApiImpl()

            private val contextLazy: Lazy<Context> = lazy {
                AppContextHolder.getAppContext()
            }
        }

        override val activeRootNode: AccessibilityNodeInfo?
            get() = proxy.activeRootNode

        override val windows2: List<AccessibilityWindowInfo>
            get() = proxy.windows2

        override val isEnabled: Boolean
            get() = proxy.isEnabled
    }

    companion object {
        @JvmField
        val DEFAULT = AccessibilityApiImpl.DEFAULT2

    }
}
