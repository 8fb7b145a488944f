/*
 * Gathers static helpers: a lazily built, lock-guarded component cache keyed by logging options, a
 * pick of the highest-confidence language from a recognition result list, a media content URI
 * test, and factories for coroutine scopes and channels. The create hook pulls two dependencies
 * from the container and builds a DependentComponent from them.
 */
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
            // The cache is built on the first call, and @Synchronized keeps two threads from each
            // creating one.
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
            // A null name throws NullPointerException; otherwise the name is wrapped in
            // MlKitLoggingOptions with true and 1 and looked up through getComponent.
            if (libraryName == null) {
                throw NullPointerException("Null libraryName")
            } else {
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
            val iterator = ez.iterator()
            var confidence = 0.0f
            var language = "und"
            while (iterator.hasNext()) {
                val item = iterator.next() as com.google.android.gms.internal.mlkit_vision_text_bundled_common.i
                // Only a strictly higher confidence replaces the pick, so ties keep the earlier
                // item: with t values 0.3, 0.7, 0.7 the second item's v() is returned. An empty
                // list, or one whose values are all at or below zero, gives "und".
                if (confidence >= item.t()) continue
                confidence = item.t()
                language = item.v()
            }
            return language
        }

        @JvmStatic
        fun isMediaUri(uri: Uri?): Boolean =
            uri != null && "content" == uri.scheme && "media" == uri.authority

        // The SupervisorJob lets one child fail without cancelling the others, and work runs on
        // the main thread.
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

        // A context without a Job counts as active.
        @JvmStatic
        fun isCoroutineActive(scope: CoroutineScope): Boolean =
            scope.coroutineContext[Job]?.isActive ?: true

        // Bit 1 of defaultsMask selects the default capacity, bit 2 the default overflow strategy.
        @JvmStatic
        fun <E> createChannel(capacity: Int, onBufferOverflow: BufferOverflow, defaultsMask: Int): Channel<E> {
            // For example, mask 3 gives Channel(0, SUSPEND), a rendezvous channel, whatever
            // capacity and strategy were passed.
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
