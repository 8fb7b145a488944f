package com.norvavel.translate

import android.net.Uri
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Builds a DependentComponent from the primary and secondary dependencies held by the container.
 */
class Coroutines : ComponentCreator {

    override fun create(dy: DependencyContainer): Any =
        DependentComponent(dy.get(PrimaryDependency::class.java), dy.get(SecondaryDependency::class.java))

    companion object {
        @JvmField
        var sharedFactory: ComponentCache? = null

        @JvmField
        val INSTANCE = Coroutines()

        @JvmField
        val FACTORY = Coroutines()

        @JvmStatic
        @Synchronized
        fun getComponent(db: MlKitLoggingOptions): LibraryComponent {
            // The cache is created lazily on first call; @Synchronized keeps two threads from each
            // creating their own.
            var factory = sharedFactory
            if (factory == null) {
                factory = ComponentCache()
                sharedFactory = factory
            }
            return factory.get(db) as LibraryComponent
        }

        @JvmStatic
        @Synchronized
        fun getLibraryComponent(libraryName: String?): LibraryComponent {
            // A null name fails here before any options are built.
            if (libraryName == null) {
                throw NullPointerException("Null libraryName")
            } else {
                // 1 or 2 is 3, so both property bits are set and the check below passes.
                val b = (1 or 2).toByte()
                if (b.toInt() == 3) {
                    return getComponent(MlKitLoggingOptions(libraryName, true, 1))
                } else {
                    val sb = StringBuilder()
                    if ((b.toInt() and 1) == 0) {
                        sb.append(" enableFirelog")
                    }
                    if ((b.toInt() and 2) == 0) {
                        sb.append(" firelogEventType")
                    }
                    throw IllegalStateException("Missing required properties:".plus(sb.toString()))
                }
            }
        }

        @JvmStatic
        fun detectLanguage(ez: ProtoList): String? {
            // Keeps the item with the highest t(); an empty list yields "und".
            val iterator = ez.iterator()
            var confidence = 0.0f
            var language = "und"
            while (iterator.hasNext()) {
                val item = iterator.next() as com.google.android.gms.internal.mlkit_vision_text_bundled_common.i
                // Strict comparison: on a tie the earlier item wins.
                if (confidence >= item.t()) continue
                confidence = item.t()
                language = item.v()
            }
            return language
        }

        @JvmStatic
        fun isMediaUri(uri: Uri?): Boolean =
            uri != null && "content" == uri.scheme && "media" == uri.authority

        @JvmStatic
        fun createMainScope(): CoroutineScopeImpl {
            val supervisorJob = DispatcherProvider.newSupervisorJob()
            @Suppress("UNUSED_VARIABLE")
            val defaultDispatcher = AppDispatchers.DEFAULT
            return CoroutineScopeImpl(supervisorJob + DefaultDispatcher.instance)
        }

        @JvmStatic
        fun createScope(context: CoroutineContext): CoroutineScopeImpl {
            // A ScopeJob is added only when the context has no JobState, so a job already in the
            // context is kept.
            val finalContext = if (context[JobState] == null) {
                context + ScopeJob(null)
            } else {
                context
            }
            return CoroutineScopeImpl(finalContext)
        }

        @JvmStatic
        suspend fun runSuspendScope(block: suspend CoroutineScope.() -> Any?): Any? =
            suspendCoroutineUninterceptedOrReturn { continuation ->
                val scope = ScopeCoroutine(continuation, continuation.context)
                // Runs the block in the caller's continuation without dispatching and returns its
                // result directly when it does not suspend.
                UndispatchedStarter.startUndispatchedOrReturn(scope, scope, block)
            }

        // A scope with no job in its context counts as active.
        @JvmStatic
        fun isCoroutineActive(scope: CoroutineScope): Boolean =
            scope.coroutineContext[JobState]?.isActive() ?: true

        // Bit 1 of defaultsMask selects the default capacity, bit 2 the default overflow strategy.
        @JvmStatic
        fun <E> createChannel(capacity: Int, onBufferOverflow: BufferOverflow, defaultsMask: Int): ChannelBase<E> {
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
            return when (size) {
                -2 -> {
                    // With a non-suspending overflow policy the buffer shrinks to one slot.
                    val bufferSize = if (overflow == BufferOverflow.SUSPEND) ChannelFactory.Defaults.CAPACITY else 1
                    BoundedChannel<E>(bufferSize, overflow, null)
                }
                -1 -> {
                    if (overflow != BufferOverflow.SUSPEND) {
                        // A conflated channel only accepts the default overflow policy.
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString())
                    }
                    ConflatedBufferChannel<E>(null)
                }
                0 -> {
                    if (overflow == BufferOverflow.SUSPEND) {
                        RendezvousChannel<E>(null)
                    } else {
                        BoundedChannel<E>(1, overflow, null)
                    }
                }
                Int.MAX_VALUE -> UnlimitedChannel<E>(null)
                else -> {
                    // One slot that drops the oldest element behaves as a conflated channel.
                    if (size == 1 && overflow == BufferOverflow.DROP_OLDEST) {
                        ConflatedBufferChannel<E>(null)
                    } else {
                        BoundedChannel<E>(size, overflow, null)
                    }
                }
            }
        }
    }
}
