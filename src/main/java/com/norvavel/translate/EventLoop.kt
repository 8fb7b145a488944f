/*
 * Base for an event loop that counts its users and runs queued dispatched tasks in FIFO order from
 * a growable ring buffer. One Long holds two tallies: each unconfined user adds 2^32 and each
 * other user adds 1. So incrementCount and decrementCount must be paired with the same flag.
 */
package com.norvavel.translate

abstract class EventLoop : DispatcherBase() {
    var activeCount: Long = 0
    var shutdownRequested: Boolean = false
    var taskQueue: RingBuffer<DispatchedTask<*>>? = null

    val isUnconfinedLoopActive: Boolean
        get() = activeCount >= DEFAULT_DISTRIBUTION_DISABLED

    fun processUnconfinedEvent(): Boolean {
        val queue = taskQueue ?: return false
        // Equal head and tail means the queue is empty, and the mask wrap needs the array length
        // to be a power of two.
        val task = if (queue.head == queue.tail) null else {
            val mask = queue.elements.size - 1
            (queue.elements[queue.head] as DispatchedTask<*>?).also {
                queue.elements[queue.head] = null
                queue.head = (queue.head + 1) and mask
            }
        }
        task ?: return false
        task.run()
        return true
    }

    final override fun limitedParallelism(parallelism: Int): DispatcherBase {
        CoroutineScopes.checkParallelism(parallelism)
        return this
    }

    open fun shutdown() {
        // Do nothing
    }

    fun decrementCount(unconfined: Boolean) {
        val delta = if (unconfined) DEFAULT_DISTRIBUTION_DISABLED else ONE
        activeCount -= delta
        if (activeCount > 0) return
        if (shutdownRequested) shutdown()
    }

    open fun nextTime(): Long {
        // Returns 0 after running one task so the caller polls again, and Long.MAX_VALUE when
        // nothing was queued.
        val task = if (processUnconfinedEvent()) 0L else Long.MAX_VALUE
        return task
    }

    fun enqueue(task: DispatchedTask<*>) {
        val queue = (taskQueue ?: RingBuffer<DispatchedTask<*>>().also { taskQueue = it })
        val mask = queue.elements.size - 1
        queue.elements[queue.tail] = task
        queue.tail = (queue.tail + 1) and mask
        // Example: with length 4 and head 2, elements 2..3 move to 0..1 and elements 0..1 move to
        // 2..3, leaving head 0 and tail 4.
        if (queue.tail == queue.head) {
            // Full: double the capacity, laying the ring out from its head.
            val size = queue.elements.size
            val grown = arrayOfNulls<Any?>(size shl 1)
            queue.elements.copyInto(grown, startIndex = queue.head)
            queue.elements.copyInto(grown, size - queue.head, 0, queue.head)
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }

    fun incrementCount(unconfined: Boolean) {
        val delta = if (unconfined) DEFAULT_DISTRIBUTION_DISABLED else ONE
        activeCount += delta
        if (!unconfined) shutdownRequested = true
    }

    private companion object {
        private const val ONE = 1L
        private const val DEFAULT_DISTRIBUTION_DISABLED = ONE shl 32
    }

}
