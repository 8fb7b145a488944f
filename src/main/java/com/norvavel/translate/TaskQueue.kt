package com.norvavel.translate

import java.util.concurrent.atomic.AtomicReference

class TaskQueue {
    companion object {
        /** ML Kit's task queue role of this name: the thread running the queue's task now (null between tasks). */
        @JvmField
        val workerThread = AtomicReference<Thread?>()
    }

    var head: PermissionChainTask? = null
    var tail: PermissionChainTask? = null

    fun enqueue(item: PermissionChainTask) {
        // Only the first item sets head; later items link through next.
        if (head == null) {
            head = item
        }
        tail?.next = item
        tail = item
    }
}
