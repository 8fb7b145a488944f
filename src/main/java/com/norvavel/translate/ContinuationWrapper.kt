/*
 * Wraps a continuation so that it reports a supplied coroutine context, while resuming and
 * stack-frame walking still go to the wrapped delegate.
 */
package com.norvavel.translate

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class ContinuationWrapper<T>(
    private val delegate: Continuation<T>,
    private val userContext: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {

    // delegate 本身为栈帧时返回它，否则为 null
    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    /**
     * It has no stack element of its own, so frame walking sees only the delegate through
     * callerFrame.
     */
    override fun getStackTraceElement(): StackTraceElement? {
        return null
    }

    // 返回传入的协程上下文
    override val context: CoroutineContext
        get() = userContext

    // 恢复执行时，委托给原始 Continuation
    override fun resumeWith(result: Result<T>) {
        delegate.resumeWith(result)
    }
}
