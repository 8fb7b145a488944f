package com.norvavel.translate

class TaskQueue {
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
