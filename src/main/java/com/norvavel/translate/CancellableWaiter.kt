package com.norvavel.translate

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A one-shot continuation around [delegate] (already intercepted): the first resume wins, and a
 * cancelled job resumes it with a CancellationException. mode 1 is the cancellable mode.
 */
class CancellableWaiter<T>(val mode: Int, private val delegate: Continuation<T>) : Continuation<T> {

    override val context: CoroutineContext get() = delegate.context

    // 0: neither suspended nor resumed yet, 1: suspended, 2: resumed before getResult
    private val decision = AtomicInteger(0)
    private val resumed = AtomicReference<Result<T>?>(null)
    private val doneHandlers = CopyOnWriteArrayList<() -> Unit>()

    /** Resumes with a CancellationException when the caller's job is cancelled first. */
    @OptIn(InternalCoroutinesApi::class)
    fun initCancellability() {
        if (mode != 1) return
        val job = context[Job] ?: return
        val handle = job.invokeOnCompletion(onCancelling = true) { cause ->
            resumeWith(Result.failure(cause as? CancellationException ?: CancellationException("Job was cancelled")))
        }
        onDone { handle.dispose() }
    }

    /** Runs [handler] once this waiter is resumed (by its value or by cancellation). */
    fun onDone(handler: () -> Unit) {
        doneHandlers.add(handler)
        if (resumed.get() != null && doneHandlers.remove(handler)) handler()
    }

    fun resume(value: T) = resumeWith(Result.success(value))

    override fun resumeWith(result: Result<T>) {
        if (!resumed.compareAndSet(null, result)) return
        doneHandlers.forEach { if (doneHandlers.remove(it)) it() }
        if (!decision.compareAndSet(0, 2)) delegate.resumeWith(result)
    }

    /** COROUTINE_SUSPENDED, or the value when the waiter was resumed before this call. */
    fun getResult(): Any? {
        if (decision.compareAndSet(0, 1)) return COROUTINE_SUSPENDED
        return resumed.get()!!.getOrThrow()
    }
}
