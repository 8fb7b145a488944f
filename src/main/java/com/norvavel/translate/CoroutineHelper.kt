package com.norvavel.translate

import android.content.Context
import android.content.pm.PackageManager

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat

import com.google.android.gms.common.api.Status
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified

import java.util.Stack

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.text.toLongOrNull

import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.locks.LockSupport

 object CoroutineHelper : ValueMapper {

    /**
     * Starts block in start mode 1 in a context derived from scope, and returns the coroutine as
     * its handle.
     */
    fun launchScope(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): CoroutineValueHolder<*> {
        val newScope = CoroutineContextUtils.newCoroutineContext(scope, EmptyCoroutineContext)
        val coroutine = CoroutineValueHolder<Any?>(newScope, true)
        coroutine.startByMode(1, coroutine, block)
        return coroutine
    }

    fun formatString(value: Any?, tag: String, format: String) {

        String.format(format,value)

    }

    override fun apply(input: Any?): Any? {
        // Non-ByteArray input throws ClassCastException, and null throws NullPointerException.
        return input as ByteArray

    }

    /**
     * Fills from the last slot so args keeps push order: with stack a, b, c (c on top) and length
     * 2, the result is [b, c].
     */
    fun popArgs(stack: Stack<String>, length: Int): Array<String?> {
        val args = arrayOfNulls<String>(length)
        for (i in length - 1 downTo 0) {
            if (stack.isEmpty()) {
                // The count is the number of pops done so far: length 3 failing at i = 0 reports
                // 2.
                throw IllegalStateException("Too few arguments supplied to operation. Expected ($length) operands but got (" + (length - i - 1) + ")")
            }
            args[i] = stack.pop()
        }
        return args
    }

    /**
     * A handler in the context takes precedence. If it throws, the fallback gets that failure with
     * the original added as suppressed, unless the handler rethrew the same exception.
     */
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {

        try {
            val handler = context[ExceptionHandlerElement2.Key2]
            if (handler != null) {
                handler.handleUncaught(context, exception)
                return
            }
        } catch (t: Throwable) {
            FallbackExceptionHandler.handle(context,
                if (exception === t) exception else RuntimeException(
                    "Exception while trying to handle coroutine exception",
                    t
                ).apply {
                    addSuppressed(exception)
                })
            return
        }
        // With no handler in the context, the fallback receives the exception unchanged.
        FallbackExceptionHandler.handle(context, exception)

    }

    fun launchCoroutine(

        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: Int = 1,
        block: suspend CoroutineScope.() -> Unit
    ): UnhandledExceptionJob {
        val newScope = CoroutineContextUtils.newCoroutineContext(scope, context)
        val coroutine = when (start) {
            2 -> StandaloneCoroutine(newScope, block)
            else -> UnhandledExceptionJob(newScope, true)
        }

        coroutine.startByMode(start, coroutine, block)

        return coroutine
    }

    fun outOfBoundsMessage(index: Int, size: Int, desc: String): String {

        return when {
            index < 0 -> formatMessage("%s (%s) must not be negative", desc, index)
            // A negative index is reported before size is checked; a negative size throws instead
            // of giving a message.
            size < 0 -> throw IllegalArgumentException("negative size: $size")
            else -> formatMessage("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

    }

    /**
     * Blocks the calling thread, parking between event-loop tasks, until block finishes; returns
     * its value or throws its failure.
     */
    fun runBlockingCompat(block: suspend CoroutineScope.() -> Any?): Any? {
        val context = EmptyCoroutineContext
        val currentThread = Thread.currentThread()
        val interceptor = context[ContinuationInterceptor.Key]
        val eventLoop: EventLoop?
        var newContext: CoroutineContext
        if (interceptor == null) {
            // No dispatcher given: use the thread's event loop, creating it if needed
            eventLoop = CurrentLogHolder.current()
            newContext = CoroutineContextUtils.mergeContexts(context, context + eventLoop, true)
        } else {
            // Only an event loop already bound to this thread is used, none is created
            eventLoop = CurrentLogHolder.threadLocal.get()
            newContext = CoroutineContextUtils.mergeContexts(context, context, true)
        }
        // Fall back to the default dispatcher when the context has no interceptor
        if (newContext !== CoroutineDispatchers.defaultDispatcher && newContext[ContinuationInterceptor.Key] == null) {
            newContext = newContext + CoroutineDispatchers.defaultDispatcher
        }
        val coroutine = ParkingCoroutine<Any?>(newContext, currentThread, eventLoop)
        coroutine.startByMode(1, coroutine, block)
        // The use count raised here is lowered in finally, even when the loop throws.
        eventLoop?.incrementUseCount(false)
        try {
            // Resets interrupt bit if started with one and throws InterruptedException instead
            while (true) {
                if (Thread.interrupted()) throw InterruptedException().also { coroutine.cancelWith(it) }
                // Without an event loop, the park has no time bound.
                val parkNanos = eventLoop?.nextTime() ?: Long.MAX_VALUE
                if (coroutine.state !is ConversationSession) break // done
                LockSupport.parkNanos(coroutine, parkNanos)
            }
            // The cause of a failed coroutine is rethrown; any other state is returned as the
            // result.
            val state = coroutine.state.unwrapValue()
            (state as? CompletionState)?.cause?.let { throw it }
            return state
        } finally {
            eventLoop?.decrementCount(false)
        }
    }

    fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Range checking happens on the Long before narrowing, so toInt never truncates; min and max
     * default to 1..Int.MAX_VALUE.
     */
    fun getSystemPropertyInt(name: String, defaultValue: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int {
        return getSystemPropertyLong(name, defaultValue.toLong(), min.toLong(), max.toLong()).toInt()
    }

    fun getSystemPropertyLong(name: String, defaultValue: Long, min: Long, max: Long): Long {
        // A SecurityException is treated like an unset property and yields the default.
        val value = try {
            System.getProperty(name)
        } catch (e: SecurityException) {
            null
        }
        value ?: return defaultValue

        // A set value that is not a Long, or is out of range, throws IllegalStateException: "abc"
        // fails, and so does "5" with range 1..4.
        val parsed = value.toLongOrNull() ?: error("System property '$name' has unrecognized value '$value'")

        if (parsed !in min..max) {
            error("System property '$name' should be in range $min..$max, but is '$parsed'")
        }

        return parsed
    }

    private fun formatMessage(
        template: String,
        vararg args: Any?
    ): String = LenientFormatter.format(template, *args)


    // Runs [block] in [context] combined with the caller's context and returns its result
    suspend fun <T> withContextCompat(
        block: suspend CoroutineScope.() -> T,
        context: CoroutineContext
    ): T = suspendCoroutineUninterceptedOrReturn { continuation ->
        val oldContext = continuation.context
        val newContext = if (!context.fold(false, CopyableElementFold.instance)) {
            oldContext + context
        } else {
            CoroutineContextUtils.mergeContexts(oldContext, context, false)
        }
        CoroutineStartUtils.ensureActive(newContext)
        // With an unchanged context, block starts at once in the caller's frame with no dispatch.
        if (newContext === oldContext) {
            val coroutine = ScopedCoroutine(continuation, newContext)
            CoroutineStartUtils.startUndispatched(coroutine, coroutine, block)
        } else if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
            // Same dispatcher: start in place with the new thread context installed
            val coroutine = UndispatchedScopeCoroutine(continuation, newContext)
            // The thread context is restored in finally, even if starting block throws.
            val oldValue = ThreadContextUtils.updateThreadContext(newContext, null)
            try {
                CoroutineStartUtils.startUndispatched(coroutine, coroutine, block)
            } finally {
                ThreadContextUtils.restoreThreadContext(newContext, oldValue)
            }
        } else {
            // With a different dispatcher, block is dispatched there and the caller gets
            // awaitResult's value.
            val coroutine = DispatchedScopeCoroutine(continuation, newContext)
            CancellableStart.startCancellable(block, coroutine, coroutine)
            coroutine.awaitResult()
        }
    }

    @ResultIgnorabilityUnspecified
    fun notifyResult(@NonNull status:Status, @Nullable result:Any?, @NonNull completionSource:TaskCompletionSource<Any?>) {

        val code = status.statusCode
        val tasks = completionSource.task
        // A status code of zero or below counts as success. Only the first completion is stored;
        // later calls return with no effect.
        if(code<=0){

            synchronized(tasks.lock) {
                if (tasks.completed) {
                    return
                }
                tasks.completed = true
                tasks.result = result
            }
            // Callbacks are dispatched after the lock is released.
            tasks.callbacks.dispatch(tasks)

        } else {

            // Resolvable statuses become StatusException2, others StatusException; both reach the
            // task through trySetException.
            val exception=if(status.hasResolution()){
                StatusException2(status)
            } else {
                StatusException(status)
            }
            completionSource.trySetException(exception)

        }

    }


    /**
     * A position may equal size, unlike an element index: size 3 allows 0..3.
     */
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"))
        }
    }

    fun checkFromToIndex(start: Int, end: Int, size: Int) {
        // A valid range has 0 <= start <= end <= size. The message names the first broken bound,
        // start before end: start 2, end 1, size 5 reports end below start.
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                when {
                    start < 0 || start > size ->
                        outOfBoundsMessage(start, size, "start index")
                    end < 0 || end > size -> outOfBoundsMessage(end, size, "end index")
                    else -> formatMessage(
                        "end index (%s) must not be less than start index (%s)",
                        end,
                        start
                    )
                }
            )
        }
    }


    /**
     * Valid indexes are 0 until size, so size 3 allows 0..2. A negative index is reported first; a
     * negative size throws IllegalArgumentException.
     */
    fun checkElementIndex(index: Int, size: Int) {

        if (index < 0 || index >= size) {
            val message = if (index < 0) {
                formatMessage("%s (%s) must not be negative", "index", index)
            } else if (size < 0) {
                throw IllegalArgumentException(TranslatorHttpLogger.appendInt("negative size: ", size))
            } else { // index >= size
                formatMessage("%s (%s) must be less than size (%s)", "index", index, size)
            }
            throw IndexOutOfBoundsException(message)
        }

    }

}
