package com.norvavel.translate

import android.net.Uri
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope

/**
 * The app's coroutine scope helpers, handing on to kotlinx. (The ML Kit component registration
 * that R8 had merged into this class named ML Kit internals that no served artifact holds.)
 */
class Coroutines {

    companion object {
        @JvmField
        val INSTANCE = Coroutines()

        @JvmField
        val FACTORY = Coroutines()

        @JvmStatic
        fun isMediaUri(uri: Uri?): Boolean =
            uri != null && "content" == uri.scheme && "media" == uri.authority

        @JvmStatic
        fun createMainScope(): CoroutineScopeImpl = CoroutineScopeImpl(SupervisorJob() + Dispatchers.Main)

        @JvmStatic
        fun createScope(context: CoroutineContext): CoroutineScopeImpl {
            // A Job is added only when the context has none, so a job already in the context is
            // kept.
            val finalContext = if (context[Job] == null) context + Job() else context
            return CoroutineScopeImpl(finalContext)
        }

        @JvmStatic
        suspend fun runSuspendScope(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)

        // A scope with no job in its context counts as active.
        @JvmStatic
        fun isCoroutineActive(scope: CoroutineScope): Boolean =
            scope.coroutineContext[Job]?.isActive ?: true

        // Bit 1 of defaultsMask selects the default capacity, bit 2 the default overflow strategy.
        @JvmStatic
        fun <E> createChannel(capacity: Int, onBufferOverflow: BufferOverflow, defaultsMask: Int): Channel<E> {
            // Example: capacity 5, DROP_OLDEST, mask 1 gives size 0, which becomes a one-slot
            // BoundedChannel. Mask 3 gives a rendezvous channel.
            var size = capacity
            if ((defaultsMask and 1) != 0) {
                size = 0
            }
            var overflow = onBufferOverflow
            if ((defaultsMask and 2) != 0) {
                overflow = BufferOverflow.SUSPEND
            }
            return Channel(size, overflow)
        }
    }
}
