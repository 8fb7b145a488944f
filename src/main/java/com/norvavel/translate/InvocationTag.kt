package com.norvavel.translate

import java.lang.reflect.Method

/**
 * Tag that RequestFactory puts on every request it builds: the service method and its arguments,
 * so interceptors can read the method's annotations.
 */
class InvocationTag(val method: Method, val arguments: List<Any?>) {
    override fun toString(): String =
        "${method.declaringClass.name}.${method.name}() $arguments"
}
