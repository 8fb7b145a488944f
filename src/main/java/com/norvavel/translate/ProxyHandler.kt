package com.norvavel.translate

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * Hands each call on AccessibilityApi2's proxy to the accessibility service registered as
 * AccessibilityApi2.AccessibilityApiImpl.instance; fails while none runs.
 */
internal class ProxyHandler : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        val service = AccessibilityApi2.AccessibilityApiImpl.instance
            ?: throw IllegalStateException("the accessibility service is not running")
        return method.invoke(service, *(args ?: emptyArray()))
    }
}
