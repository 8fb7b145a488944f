/*
 * Proxy handler that forwards every call to the wrapped target. For three toast methods, it first
 * replaces the first argument with "android".
 */
package com.norvavel.translate;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ToastInvocationHandler implements InvocationHandler {

    public final Object target;

    public ToastInvocationHandler(Object targetObject) {
        this.target = targetObject;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String methodName = method.getName();
        switch (methodName) {
            case "cancelToast":
            case "enqueueToastEx":
            case "enqueueToast":
                // Changes the caller's args array in place before forwarding. These three methods
                // need at least one argument.
                args[0] = "android";
                break;
            default:
                break;
        }
        // Any other method is forwarded with its arguments untouched, and its return value is
        // passed back.
        return method.invoke(this.target, args);
    }
}
