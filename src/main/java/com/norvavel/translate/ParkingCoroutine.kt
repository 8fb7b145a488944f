package com.norvavel.translate

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

class ParkingCoroutine<T>(
    context: CoroutineContext,
    private val runner: Thread,
    private val loop: EventLoop,
) : AbstractCoroutine<T>(context, true) {
    override fun afterCompletion(state: Any?) {
        val thread = Thread.currentThread()
        // When completion happens on the runner thread, that thread is not parked and needs no
        // unpark.
        if (thread != runner) {
            // Wake up the waiting thread when completion happens on another thread
            LockSupport.unpark(runner)
        }
    }
}
