/*
 * Wraps a caller's continuation as an active coroutine that hands its final state back to that
 * continuation. afterCompletion unboxes the state and dispatches it through the intercepted
 * delegate. completeResume resumes the delegate directly, without interception. Stack-frame
 * queries defer to the delegate, and this class adds no trace element of its own.
 */
package com.norvavel.translate

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class CancellableCoroutine<T>(
    delegate: Continuation<T>,
    context: CoroutineContext,
) : AbstractCoroutine<T>(context, true), CoroutineStackFrame {
    @JvmField
    val inactiveDelegate: Continuation<T> = delegate
    final override val callerFrame: CoroutineStackFrame? get() = inactiveDelegate as? CoroutineStackFrame
    final override val permitsUsed: Boolean get() = true
    final override fun getStackTraceElement(): StackTraceElement? { return null }

    override fun afterCompletion(state: Any?) {
        CoroutineUtils.dispatch(inactiveDelegate.intercepted(), SetUtils.unboxResult<T>(state), null)
    }

    override fun completeResume(state: Any?) {
        inactiveDelegate.resumeWith(SetUtils.unboxResult(state))
    }
}
