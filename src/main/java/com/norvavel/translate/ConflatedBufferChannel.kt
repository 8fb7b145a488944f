/*
 * Keeps at most one pending element, guarded by a single lock. A send either hands the element
 * straight to a waiting receiver or overwrites the buffered value, and a poll takes that value and
 * resets it to EMPTY. Any value that is replaced or discarded is passed to onUndeliveredElement.
 * An exception from that handler is rethrown only after the buffer state has been updated.
 */
package com.norvavel.translate

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class ConflatedBufferChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : AbstractBufferedChannel<E>(onUndeliveredElement) {
    val lock = ReentrantLock()

    /*
       When IDLE, contains ChannelFlowState.EMPTY.
       When in CONFLATED_BUFFER state, contains an element sent by `send(e)`.
    */
    var bufferedValue: Any? = ChannelFlowState.EMPTY

    override val isBufferAlwaysFull: Boolean get() = false

    override val isBufferFull: Boolean get() = false

    public override fun hasElementImpl(): Boolean = false

    override val bufferDebugString: String
        get() = lock.withLock { "(value=$bufferedValue)" }

    /**
     * Returns the closed token, or a ClosedWaiter, when sending is impossible. Direct hand-off is
     * tried only when nothing is buffered, and a receiver whose tryResume yields null is skipped
     * in favour of the next one.
     */
    override fun offerInternal(element: E): Any {
        val receiver = lock.withLock {
            val closed = closedForSend
            if (closed != null) return closed
            if (bufferedValue === ChannelFlowState.EMPTY) {
                while (true) {
                    val receiver1 = takeFirstReceiverOrNull() ?: break
                    if (receiver1 is ClosedWaiter) {
                        return receiver1
                    }
                    val token = receiver1.tryResume(element)
                    if (token != null) {
                        return@withLock receiver1
                    }
                }
            }
            val prevValue = bufferedValue
            // The element being overwritten counts as undelivered. The handler's exception is
            // thrown after the new element is stored, and withLock still releases the lock.
            val token = if (prevValue === ChannelFlowState.EMPTY) null else onUndeliveredElement?.let {
                UndeliveredElementUtils.callCatchingException(it, prevValue, null)
            }
            bufferedValue = element
            if (token != null) throw token
            return ChannelFlowState.OFFER_SUCCESS
        }
        // The waiting receiver is resumed outside the lock.
        receiver.completeResume(element)
        return receiver.offerResult
    }

    override fun enqueueReceiveInternal(receive: ReceiveWaiter<in E>): Boolean = lock.withLock {
        super.enqueueReceiveInternal(receive)
    }

    public override fun isClosedForReceiveImpl(): Boolean {
        return lock.withLock { bufferedValue === ChannelFlowState.EMPTY }
    }

    override fun onCancelIdempotent(wasClosed: Boolean) {
        // Cancellation discards the buffered element through the same handler, after which the
        // buffer is reset to EMPTY.
        val undeliveredException = lock.withLock {
            val prevValue = bufferedValue
            val exception = if (prevValue === ChannelFlowState.EMPTY) null else onUndeliveredElement?.let {
                UndeliveredElementUtils.callCatchingException(it, prevValue, null)
            }
            bufferedValue = ChannelFlowState.EMPTY
            exception
        }
        super.onCancelIdempotent(wasClosed)
        if (undeliveredException != null) throw undeliveredException
    }

    /**
     * Returns the buffered element once and empties the buffer. An empty buffer yields the closed
     * token, or POLL_FAILED while the channel is still open.
     */
    override fun pollInternal(): Any? {
        lock.withLock {
            val result = bufferedValue
            if (result === ChannelFlowState.EMPTY) return closedForSend ?: ChannelFlowState.POLL_FAILED
            bufferedValue = ChannelFlowState.EMPTY
            return result
        }
    }
}
