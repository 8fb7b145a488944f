/*
 * Runs one service-method request through OkHttp and delivers the converted reply to an
 * HttpCallback. The raw call is built lazily from requestFactory and args, once per instance and
 * under this object's lock, and request(), enqueue() and cancel() all share it. Each instance can
 * be enqueued once; cloneCall gives an unexecuted copy with the same inputs.
 */
package com.norvavel.translate

import java.io.IOException
import okhttp3.Callback
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * One invocation of a service method over OkHttp: builds the request from the arguments, runs it
 * and converts the reply's body.
 */
class OkHttpCall<T>(
    private val requestFactory: RequestFactory,
    private val args: Array<Any>,
    private val callFactory: okhttp3.Call.Factory,
    private val responseConverter: ApiConverter<ResponseBody, T>
) : HttpCall<T> {
    /**
     * cancel() writes this without the lock and enqueue() reads it afterwards, so the write must
     * be visible across threads.
     */
    @Volatile
    private var canceled = false
    private var rawCall: okhttp3.Call? = null
    /**
     * Set by the first enqueue; a second enqueue on this instance fails the check with
     * IllegalStateException.
     */
    private var executed = false

    override fun cloneCall(): HttpCall<T> = OkHttpCall(requestFactory, args, callFactory, responseConverter)

    /**
     * Builds the raw call if it does not exist yet, so a later enqueue sends this same request.
     */
    @Synchronized
    override fun request(): Request = getRawCall().request()

    private fun getRawCall(): okhttp3.Call =
        rawCall ?: callFactory.newCall(requestFactory.create(args)).also { rawCall = it }

    override fun enqueue(callback: HttpCallback<T>) {
        val call: okhttp3.Call
        synchronized(this) {
            check(!executed) { "Already executed." }
            // Marked before the call is built, so a build that throws still uses up the one
            // execution.
            executed = true
            try {
                call = getRawCall()
            } catch (t: Throwable) {
                callback.onFailure(this, t)
                return
            }
        }
        // A cancel() that ran before the raw call existed had nothing to cancel, so the flag is
        // applied here.
        if (canceled) {
            call.cancel()
        }
        call.enqueue(object : Callback {
            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                val parsed = try {
                    parseResponse(response)
                } catch (e: Throwable) {
                    // Converter failures go to onFailure, so the callback gets exactly one of its
                    // two methods.
                    callback.onFailure(this@OkHttpCall, e)
                    return
                }
                callback.onResponse(this@OkHttpCall, parsed)
            }

            override fun onFailure(call: okhttp3.Call, e: IOException) {
                callback.onFailure(this@OkHttpCall, e)
            }
        })
    }

    private fun parseResponse(rawResponse: okhttp3.Response): HttpResponse<T> {
        val rawBody = rawResponse.body ?: return HttpResponse.success(null, rawResponse)
        if (!rawResponse.isSuccessful) {
            // The error body is read now, so it can still be shown after the connection is gone.
            val errorBody = rawBody.use { it.bytes().toResponseBody(it.contentType()) }
            return HttpResponse.error(errorBody, rawResponse)
        }
        // 204 and 205 replies carry no content, so the body is closed and the converter is not
        // called.
        if (rawResponse.code == 204 || rawResponse.code == 205) {
            rawBody.close()
            return HttpResponse.success(null, rawResponse)
        }
        return HttpResponse.success(responseConverter.convert(rawBody), rawResponse)
    }

    override fun cancel() {
        canceled = true
        synchronized(this) { rawCall }?.cancel()
    }

    override fun isCanceled(): Boolean = canceled || synchronized(this) { rawCall?.isCanceled() == true }
}
