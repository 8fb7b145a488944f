package com.norvavel.translate

/**
 * The unconfined-task ring EventLoop keeps (kotlinx-coroutines' ArrayQueue): EventLoop itself
 * enqueues, grows and polls it through these three fields; the capacity stays a power of two.
 */
class RingBuffer<T : Any> {
    var elements: Array<Any?> = arrayOfNulls(16)
    var head = 0
    var tail = 0
}
