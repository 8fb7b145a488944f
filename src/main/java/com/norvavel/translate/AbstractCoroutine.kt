/*
 * Couples a coroutine body to job state: this object is both the Continuation that receives the
 * body's result and the context element that represents the job. The constructor attaches the
 * object to the Job found in the parent context. resumeWith passes each result through
 * makeCompletingOnce, and then completeResume hands on the resulting state. onFinalState sends a
 * final state to handleException or onSuccess, which subclasses override. start launches the body
 * in one of four modes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norvavel.translate

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.Job

public abstract class AbstractCoroutine<T> constructor(parentContext: CoroutineContext, active: Boolean) : JobHandle(active), Continuation<T>, CoroutineScopeHolder {
    init {
        // This runs before coroutineContext is initialised, because init blocks and property
        // initialisers run in declaration order. A parent context with no Job passes null.
        attachParent(parentContext[Job])
    }

    /**
     * Adds this object on top of the parent's elements, so it replaces any parent element that has
     * the same key.
     */
    public final override val coroutineContext: CoroutineContext = parentContext + this
    public final override val context: CoroutineContext get() = coroutineContext

    /**
     * A CompletionState marks a failure and is routed with its handled flag. Any other state is
     * the success value, cast to T without a check.
     */
    @Suppress("UNCHECKED_CAST")
    public final override fun onFinalState(state: Any?) {
        if (state is CompletionState)
            handleException(state.isHandled, state.cause)
        else
            onSuccess(state as T)
    }

    /**
     * Empty by default, like onSuccess. Subclasses override these to react to the final state.
     */
    public open fun handleException(handled: Boolean, cause: Throwable) {}
    public open fun onSuccess(value: T) {}

    public override val isActive: Boolean get() = super.isActive
    public final override fun onHandlerException(state: Throwable) { CoroutineHelper.handleCoroutineException(coroutineContext, state) }
    public final override fun cancelledMessage(): String = "${javaClass.simpleName} was cancelled"

    public final override fun resumeWith(result: Result<T>) {
        val exception = result.exceptionOrNull()
        // A failure is wrapped with handled set to false. A success passes its raw value, which
        // may be null.
        val state = makeCompletingOnce(if (exception != null) CompletionState(false, exception) else result.getOrNull())
        // This sentinel means completion is waiting for children, so completeResume is skipped for
        // now.
        if (state === ProtoDebugUtil.completingWaitingChildren) return
        completeResume(state)
    }

    // mode 从 1 开始编号，0 表示未指定
    @Suppress("UNCHECKED_CAST")
    public fun start(mode: Int, receiver: AbstractCoroutine<*>, block: suspend AbstractCoroutine<*>.() -> T) {
        // Mode 1 starts it cancellably (DeviceIdUtils.startCoroutine), 2 does nothing, 3 uses startCoroutine, and 4 runs the block on
        // the caller's thread.
        if (mode == 0) throw NullPointerException()
        // Subtracting one maps mode 1 to branch 0. Any mode other than 0 through 4 throws
        // NoWhenBranchMatchedException.
        when (mode - 1) {
            0 -> DeviceIdUtils.startCoroutine(block as Function2<AbstractCoroutine<*>, Continuation<T>, Any?>, receiver, this)
            1 -> {}
            2 -> block.startCoroutine(receiver, this)
            3 -> {
                // 在当前线程直接执行协程体，直到第一次挂起
                val completion = probeCoroutineCreated(this)
                val result = try {
                    val context = this.coroutineContext
                    // The thread context elements stay installed only for the synchronous run. The
                    // finally block restores them even if the block throws.
                    val oldState = ThreadContextUtils.updateThreadContext(context, null)
                    try {
                        (block as Function2<AbstractCoroutine<*>, Continuation<T>, Any?>).invoke(receiver, completion)
                    } finally {
                        ThreadContextUtils.restoreThreadContext(context, oldState)
                    }
                } catch (e: Throwable) {
                    // A throw before the first suspension completes the coroutine with a failure
                    // rather than propagating to the caller.
                    completion.resumeWith(Result.failure(e))
                    return
                }
                // A block that suspends resumes the completion itself later, so only an immediate
                // value is delivered here.
                if (result !== COROUTINE_SUSPENDED) completion.resumeWith(Result.success(result as T))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * By default this forwards to afterCompletion. Subclasses override it to change how a resumed
     * state is delivered.
     */
    public open fun completeResume(state: Any?) { afterCompletion(state) }
    public override fun displayName(): String { return super.displayName() }
}
