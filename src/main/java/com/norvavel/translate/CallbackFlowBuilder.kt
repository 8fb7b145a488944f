/*
 * Collects by running the stored block directly against the collector, then fails if the block
 * returned without closing that collector. create copies the same block with new context, capacity
 * or overflow settings, so a rebuilt flow still runs the original producer.
 */
package com.norvavel.translate

import kotlin.coroutines.CoroutineContext

class CallbackFlowBuilder<T>(
    val block: suspend (RecordCollection<T>) -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(block, context, capacity, onBufferOverflow) {

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): Flow2<T> =
        CallbackFlowBuilder(block, context, capacity, onBufferOverflow)

    override suspend fun collectTo(collector: RecordCollection<T>) {
        block(collector)
        // The block has to finish with awaitClose, which leaves the collector closed
        if (!collector.isClosed()) {
            // Reached only when block returns normally; an exception thrown inside block
            // propagates before this check.
            throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
        }
    }
}
