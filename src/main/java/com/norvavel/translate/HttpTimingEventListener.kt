/*
 * Stamps each Call with System.nanoTime in callStart, then in callEnd or callFailed removes that
 * stamp and works out elapsed milliseconds and the request URL. One listener instance can see
 * calls on several threads, hence the concurrent map.
 */
package com.norvavel.translate

import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.EventListener

// Records when each call starts and computes its duration when it ends or fails.
internal class HttpTimingEventListener : EventListener() {

    private val callStartTimes = ConcurrentHashMap<Call, Long>()

    override fun callEnd(call: Call) {
        super.callEnd(call)
        // Using remove keeps the map from growing and ignores calls with no recorded start; for
        // example a start of 1_000_000_000 ns and an end of 1_250_000_000 ns gives 250 ms.
        callStartTimes.remove(call)?.let { startTime ->
            val endTime = System.nanoTime()
            val durationMs = TimeUnit.NANOSECONDS.toMillis(endTime - startTime)
            val url = call.request().url.toString()
        }
    }

    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        // A failed call is timed the same way, so its stamp is also cleared.
        callStartTimes.remove(call)?.let { startTime ->
            val endTime = System.nanoTime()
            val durationMs = TimeUnit.NANOSECONDS.toMillis(endTime - startTime)
            val url = call.request().url.toString()
        }
    }

    override fun callStart(call: Call) {
        super.callStart(call)
        callStartTimes[call] = System.nanoTime()
    }
}
