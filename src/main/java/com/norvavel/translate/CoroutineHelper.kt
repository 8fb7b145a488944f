/*
 * Gathers stateless helpers that callers share. They start coroutines with kotlinx defaults made
 * explicit and route uncaught coroutine failures to a context handler or a fallback. They also run
 * bounds checks that build readable IndexOutOfBoundsException messages and read ranged numeric
 * system properties.
 */
package com.norvavel.translate

import android.content.Context
import android.content.pm.PackageManager

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat

import com.google.android.gms.common.api.Status
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified

import java.util.Stack

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.text.toLongOrNull

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext


 object CoroutineHelper : ValueMapper<Any?, Any?> {

    /** Starts block in the scope (kotlinx's async) and returns it as its handle. */
    fun launchScope(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Deferred<Unit> =
        scope.async(block = block)

    fun formatString(value: Any?, tag: String, format: String) {

        String.format(format,value)

    }

    override fun apply(input: Any?): Any? {
        // Throws for any input that is not a ByteArray, null included, because the cast target is
        // non-null.
        return input as ByteArray

    }

    /**
     * Pops length values and fills the array from its last slot back, so the result keeps push
     * order: with a, b, c pushed and length 2, it returns [b, c] and leaves a.
     */
    fun popArgs(stack: Stack<String>, length: Int): Array<String?> {
        val args = arrayOfNulls<String>(length)
        for (i in length - 1 downTo 0) {
            if (stack.isEmpty()) {
                // length - i - 1 counts the values already popped, so an empty stack on the first
                // pass reports 0.
                throw IllegalStateException("Too few arguments supplied to operation. Expected ($length) operands but got (" + (length - i - 1) + ")")
            }
            args[i] = stack.pop()
        }
        return args
    }

    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {

        // A handler found under ExceptionHandlerElement2.Key2.SELF takes the failure; with no
        // handler, the fallback gets it unchanged at the end.
        try {
            val handler = context[ExceptionHandlerElement2.Key2.SELF]
            if (handler != null) {
                handler.handleUncaught(context, exception)
                return
            }
        } catch (t: Throwable) {
            // If the handler throws, the fallback gets that throwable as is when it is the
            // original, otherwise a RuntimeException wrapping it with the original attached as
            // suppressed.
            FallbackExceptionHandler.handle(context,
                if (exception === t) exception else RuntimeException(
                    "Exception while trying to handle coroutine exception",
                    t
                ).apply {
                    addSuppressed(exception)
                })
            return
        }
        FallbackExceptionHandler.handle(context, exception)

    }

    /**
     * kotlinx's launch, in the forms its callers use: start counts CoroutineStart from 1, and a
     * trailing defaults mask (as in launch's own default-argument form) leaves out the context
     * (bit 1) or the start mode (bit 2).
     */
    fun launchCoroutine(
        scope: CoroutineScope,
        context: CoroutineContext? = EmptyCoroutineContext,
        start: Int = 1,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int = 0
    ): Job {
        // Bit 1 of defaults, or a null context, adds no context, so only the scope's own context
        // applies.
        val ctx = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
        // Start 1 maps to DEFAULT, 2 to LAZY, 3 to ATOMIC and 4 to UNDISPATCHED; any other number,
        // such as 0 or 5, falls back to DEFAULT, as does bit 2 of defaults.
        val mode = if (defaults and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries.getOrElse(start - 1) { CoroutineStart.DEFAULT }
        return scope.launch(ctx, mode, block)
    }

    fun launchCoroutine(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        launchCoroutine(scope, EmptyCoroutineContext, 1, block)

    fun outOfBoundsMessage(index: Int, size: Int, desc: String): String {

        // The index sign is checked before the size: (-1, 5) says the index must not be negative,
        // and (7, 5) says it must not exceed size 5; a negative size with a non-negative index
        // throws IllegalArgumentException.
        return when {
            index < 0 -> formatMessage("%s (%s) must not be negative", desc, index)
            size < 0 -> throw IllegalArgumentException("negative size: $size")
            else -> formatMessage("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

    }

    /** Blocks the calling thread until block finishes; returns its value or throws its failure. */
    fun runBlockingCompat(block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(block = block)

    /** Whether permission is granted; callers pass a fragment's context, which is null once it is detached. */
    fun hasPermission(context: Context?, permission: String): Boolean {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun getSystemPropertyInt(name: String, defaultValue: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int {
        // min defaults to 1, so 0 is rejected unless a lower min is passed; the Int bounds keep
        // toInt from overflowing.
        return getSystemPropertyLong(name, defaultValue.toLong(), min.toLong(), max.toLong()).toInt()
    }

    fun getSystemPropertyLong(name: String, defaultValue: Long, min: Long, max: Long): Long {
        val value = try {
            System.getProperty(name)
        } catch (e: SecurityException) {
            null
        }
        // An unset property, or one hidden by a SecurityException, returns defaultValue with no
        // range check.
        value ?: return defaultValue

        // error throws IllegalStateException: "abc" fails here, and "0" with min 1 fails the range
        // check below.
        val parsed = value.toLongOrNull() ?: error("System property '$name' has unrecognized value '$value'")

        if (parsed !in min..max) {
            error("System property '$name' should be in range $min..$max, but is '$parsed'")
        }

        return parsed
    }

    private fun formatMessage(
        template: String,
        vararg args: Any?
    ): String = StringFormatter.lenientFormat(template, *args)


    // Runs [block] in [context] combined with the caller's context and returns its result
    suspend fun <T> withContextCompat(
        block: suspend CoroutineScope.() -> T,
        context: CoroutineContext
    ): T = withContext(context, block)

    @ResultIgnorabilityUnspecified
    fun notifyResult(@NonNull status: Status, @Nullable result: Any?, @NonNull completionSource: com.google.android.gms.tasks.TaskCompletionSource<Any?>) {
        // A successful status sets the result; any other fails the task with the status's exception.
        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, result, completionSource)
    }


    fun checkPositionIndex(index: Int, size: Int) {
        // index may equal size: for size 3, 0 through 3 pass and 4 throws.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"))
        }
    }

    fun checkFromToIndex(start: Int, end: Int, size: Int) {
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


    fun checkElementIndex(index: Int, size: Int) {

        // Unlike checkPositionIndex, index must stay below size: for size 3, index 3 throws.
        if (index < 0 || index >= size) {
            val message = if (index < 0) {
                formatMessage("%s (%s) must not be negative", "index", index)
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else { // index >= size
                formatMessage("%s (%s) must be less than size (%s)", "index", index, size)
            }
            throw IndexOutOfBoundsException(message)
        }

    }

}
