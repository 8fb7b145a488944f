/*
 * Bridges an OkHttp asynchronous call to a suspended coroutine. It resumes with the response text,
 * or with null on a network failure, an unsuccessful status or an empty body.
 */
package com.tools.pay

import kotlinx.coroutines.CancellableContinuation
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class RegisterCallback(continuation: CancellableContinuation<String?>) : Callback {

    private val continuation: CancellableContinuation<String?>

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        // Skips resuming once the continuation is cancelled or already completed, since a second
        // resume would throw.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(null))
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response whether or not the body is read.
        val r = response.use { if (it.isSuccessful) (it.body?.string() ?: "") else "" }
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(r.ifEmpty { null }))
        }
    }

    init {
        this.continuation = continuation
    }
}
