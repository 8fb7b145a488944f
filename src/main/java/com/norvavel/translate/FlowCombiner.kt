/*
 * Combines several flows into one stream of arrays holding the latest value from each source, and
 * emits nothing until every source has produced at least one value. combine launches one
 * FlowCollectJob per flow in the given scope. Each job tags its values with its index and sends
 * them into a shared channel. The last job to finish closes the channel, which ends the receive
 * loop. The loop drains pending values in batches into a shared values array, then calls transform
 * with either that array or a copy of it.
 */
package com.norvavel.translate

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

internal class FlowCombiner(
    private val finalValuesProvider: () -> Array<Any?>?,
    private val transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    private val collector: FlowCollector<Any?>,
    private val flows: Array<Flow<Any?>>,
) {
    /**
     * The sentinel tells apart "no value yet" from a real null emitted by a flow.
     */
    private val uninitialized: Sentinel = PhoneLoginComponentRegistrar.UNINITIALIZED_MARKER

    suspend fun combine(scope: CoroutineScope) {
        val size = flows.size
        if (size == 0) return

        val values = Array<Any?>(size) { uninitialized }
        // The buffer capacity equals the flow count, so each source can have one value queued
        // before its send suspends.
        val channel = Channel<IndexedValue<Any?>>(size)
        val remaining = AtomicInteger(size)

        for (i in 0 until size) {
            scope.launch {
                FlowCollectJob(flows[i], i, remaining, channel).collectInto()
            }
        }

        // doneFlags records, per slot, the round in which that slot last received a value; round
        // numbers the batches.
        val doneFlags = ByteArray(size)
        var remainingValues = size
        var round: Byte = 1

        for (result in channel) {
            var pending = result
            while (true) {
                val idx = pending.index
                val old = values[idx]
                values[idx] = pending.value
                if (old === uninitialized) {
                    // remainingValues falls only on a slot's first real value. With two flows
                    // where only flow 0 has emitted, it stays at 1 and no array is passed on; once
                    // flow 1 emits it reaches 0, and every later batch calls transform.
                    remainingValues--
                }
                // A flow that already delivered in this round ends the batch
                if (doneFlags[idx].toInt() == round.toInt()) break
                doneFlags[idx] = round

                // tryReceive does not suspend; an empty or closed channel gives null, which ends
                // the batch.
                val next = channel.tryReceive().getOrNull() ?: break
                pending = next
            }

            if (remainingValues == 0) {
                val finalResult = finalValuesProvider()
                if (finalResult == null) {
                    transform(collector, values)                  // zero-copy: pass the internal array directly
                } else {
                    values.copyInto(finalResult)
                    transform(collector, finalResult)
                }
            }
            round++
        }
    }

    /** Collects one source flow and sends tagged values into the shared channel. */
    private class FlowCollectJob(
        private val flow: Flow<Any?>,
        private val index: Int,
        private val remaining: AtomicInteger,
        private val channel: Channel<IndexedValue<Any?>>,
    ) {
        suspend fun collectInto() {
            try {
                flow.collect(IndexedEmitter(index, channel))
            } finally {
                // This runs in finally, so a job that completes, fails or is cancelled still
                // counts down. Only the last job closes the channel.
                if (remaining.decrementAndGet() == 0) {
                    channel.close()
                }
            }
        }

        /** [FlowCollector] that sends tagged values into the shared channel, yielding after each send. */
        private class IndexedEmitter(
            private val index: Int,
            private val channel: Channel<IndexedValue<Any?>>,
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                channel.send(IndexedValue(index, value))
                // Yielding after each send lets other coroutines run between emissions from this
                // flow.
                yield()
            }
        }
    }
}
