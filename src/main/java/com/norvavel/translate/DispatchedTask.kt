/*
 * Resumes a suspended continuation as a runnable task. run() takes the stored state, splits it
 * into a failure cause or a success value, and resumes the wrapped continuation of the delegate
 * under that delegate's thread context. Subclasses supply getDelegate and takeState, and may
 * override getExceptionalResult, getSuccessfulResult and onCancellation. A throwable from the
 * resume path and one from taskContext.afterTask are both passed to handleFatalException, which
 * reports them through the continuation context's exception handler.
 */
@file:OptIn(InternalCoroutinesApi::class)

package com.norvavel.translate

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.JvmField
import kotlinx.coroutines.InternalCoroutinesApi

public abstract class DispatchedTask<T>(
    @JvmField public var resumeMode: Int,
) : TaskBase() {
    public abstract fun getDelegate(): Continuation<T>

    /**
     * Returns the cause when state is a CompletionState and null otherwise; a null result makes
     * run() treat the state as a success value.
     */
    public open fun getExceptionalResult(
        state: Any?,
    ): Throwable? {
        var exception: Throwable? = null
        val completion: CompletionState? = state as? CompletionState
        if (completion != null) {
            exception = completion.cause
        }
        return exception
    }

    public fun handleFatalException(
        exception: Throwable?,
        finallyException: Throwable?,
    ) {
        // Both null is the normal outcome at the end of run(), when the task and afterTask both
        // finished, so nothing is reported.
        if (exception == null && finallyException == null) {
            return
        }
        // When both failed, the afterTask error is attached to the main one as suppressed and the
        // main one becomes the cause. Otherwise the non-null one is the cause, so cause!! cannot
        // throw after the early return.
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val debugString = "Fatal exception in coroutines machinery for $this" +
            ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers"
        val error = TranslationError(debugString, cause!!)
        CoroutineHelper.handleCoroutineException(getDelegate().context, error)
    }

    /**
     * The cast is unchecked because of erasure, so a state of the wrong type fails later, where
     * the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    public open fun <T> getSuccessfulResult(
        state: Any?,
    ): T {
        return state as T
    }

    public abstract fun takeState(): Any?

    public open fun onCancellation(
        cause: Any?,
        cancellation: CancellationException?,
    ) {
    }

    final override fun run() {
        val taskContext = this.taskContext
        try {
            // A delegate of any other type throws ClassCastException here, which the outer catch
            // reports as fatal.
            val cont = getDelegate() as ResumeAwaitOnCompletion<T>
            val continuation = cont.continuation
            val countOrElement = cont.countOrElement
            val context = continuation.context
            val updateThreadContext = ThreadContextUtils.updateThreadContext(context, countOrElement)
            // oldValue is only non-null when the context has thread elements to install, and it
            // then decides whether the finally block restores them.
            val oldValue: ThreadLocalContinuation<*>? = if (updateThreadContext !== ThreadContextUtils.noThreadElements) {
                CoroutineContextUtils.updateUndispatchedCompletion(continuation, context, updateThreadContext)
            } else {
                null
            }
            try {
                val jobContext = continuation.context
                val state = takeState()
                val exception = getExceptionalResult(state)
                // The job is looked up only when there is no exception and resumeMode is 1 or 2;
                // in every other case the job's state is not checked.
                val job: JobState? = if (exception == null && (resumeMode == 1 || resumeMode == 2)) {
                    jobContext.get(JobState)
                } else {
                    null
                }
                // An inactive job overrides a successful state: onCancellation receives the state,
                // and the continuation resumes with the job's cancellation exception instead of
                // the value.
                if (job != null && !job.isActive) {
                    val cancellation = job.getCancellationException()
                    onCancellation(state, cancellation)
                    continuation.resumeWith(Result.failure(cancellation))
                } else if (exception != null) {
                    continuation.resumeWith(Result.failure(exception))
                } else {
                    continuation.resumeWith(Result.success(getSuccessfulResult(state)))
                }
            } finally {
                // Without a record, the thread context is always restored; with one, it is
                // restored only when tryReleaseThreadLocal returns true.
                if (oldValue == null || oldValue.tryReleaseThreadLocal()) {
                    ThreadContextUtils.restoreThreadContext(context, updateThreadContext)
                }
            }
        } catch (th: Throwable) {
            // afterTask runs once on either path. Its own failure is captured as a Result, so it
            // becomes the second argument to handleFatalException instead of escaping run().
            val result: Result<Unit> = try {
                taskContext.afterTask()
                Result.success(Unit)
            } catch (th2: Throwable) {
                Result.failure(th2)
            }
            handleFatalException(th, result.exceptionOrNull())
            return
        }
        val result: Result<Unit> = try {
            taskContext.afterTask()
            Result.success(Unit)
        } catch (th: Throwable) {
            Result.failure(th)
        }
        handleFatalException(null, result.exceptionOrNull())
    }
}
