/*
 * Installs and later undoes the thread-local values of every ThreadContextElement in a coroutine
 * context. updateThreadContext counts those elements with a fold. It then returns a sentinel when
 * there are none, the old value when there is a lone element, or a CoroutineStack that holds each
 * element with its old value. That returned state must be passed unchanged to restoreThreadContext
 * for the same context.
 */
package com.norvavel.translate

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlin.jvm.JvmField

object ThreadContextUtils {
    @JvmField
    val noThreadElements = Sentinel("NO_THREAD_ELEMENTS")
    val countAll = ElementCounter
    val findOne = ThreadElementFinder
    val updateState = ThreadStateCollector

    @JvmStatic
    fun updateThreadContext(
        context: CoroutineContext,
        oldState: Any?,
    ): Any? {
        // A non-null oldState stands in for the count, which skips the counting fold.
        val state =
            oldState ?: context.threadContextCount()
        return when {
            state === 0 -> noThreadElements
            // With two or more elements, for example a count of 3, the stack is sized 3 and filled
            // in fold order.
            state is Int -> context.fold(initial = CoroutineStack(context, state), operation = updateState)
            else -> (state as ThreadContextElement<*>).updateThreadContext(context)
        }
    }

    @JvmStatic
    fun restoreThreadContext(
        context: CoroutineContext,
        oldState: Any?,
    ) {
        when (oldState) {
            noThreadElements -> return
            is CoroutineStack -> {
                // Restore runs last-in first-out, so elements updated later are undone first.
                var size = oldState.continuations.size - 1
                while (size >= 0) {
                    oldState.continuations[size]!!.restoreThreadContext(context, oldState.values[size])
                    size--
                }
            }
            else -> {
                (context.fold(null, findOne) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
            }
        }
    }

    /**
     * Counts the thread context elements of the context, or returns the only one.
     */
    fun CoroutineContext.threadContextCount(): Any {
        return fold(0, countAll)!!
    }

    object ElementCounter : (Any?, CoroutineContext.Element) -> Any? {
        override fun invoke(
            acc: Any?,
            el: CoroutineContext.Element,
        ): Any? {
            if (el is ThreadContextElement<*>) {
                val count = ((acc as? Int) ?: 1)
                // A count of 0 becomes the element itself; a lone element (a non-Int acc) counts
                // as 1, so the next element makes 2.
                return if (count == 0) el else count + 1
            }
            return acc
        }
    }

    object ThreadElementFinder : (Any?, CoroutineContext.Element) -> Any? {
        override fun invoke(
            acc: Any?,
            el: CoroutineContext.Element,
        ): Any? {
            return acc ?: (el as? ThreadContextElement<*>)
        }
    }

    /**
     * Invariant: we index into the array sequentially with the iteration order of fold
     */
    object ThreadStateCollector : (Any?, CoroutineContext.Element) -> Any? {
        override fun invoke(
            acc: Any?,
            el: CoroutineContext.Element,
        ): Any? {
            acc as CoroutineStack
            if (el is ThreadContextElement<*>) {
                val oldValue = el.updateThreadContext(acc.context)
                val index = acc.count++
                acc.values[index] = oldValue
                acc.continuations[index] = el
            }
            return acc
        }
    }
}
