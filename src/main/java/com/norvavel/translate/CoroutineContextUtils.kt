package com.norvavel.translate

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/** Context helpers of the app's coroutine copy (kotlinx's CoroutineContext.kt). */
object CoroutineContextUtils {
    /**
     * The undispatched coroutine that continuation resumes into, with the thread context it must
     * restore saved in it; null when the context holds no StackTraceKeys marker.
     */
    @JvmStatic
    fun updateUndispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): ThreadLocalContinuation<*>? {
        if (continuation !is CoroutineStackFrame) return null
        if (context[StackTraceKeys] !is StackTraceKeys) return null
        var frame: CoroutineStackFrame = continuation
        while (true) {
            val completion = frame.callerFrame ?: return null
            if (completion is ThreadLocalContinuation<*>) {
                completion.contextHolder.set(Pair(context, oldValue))
                return completion
            }
            frame = completion
        }
    }
}
