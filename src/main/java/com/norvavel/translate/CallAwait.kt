package com.norvavel.translate

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/*
 * The suspend side of HttpServiceMethod: a suspend service method hands its continuation here,
 * and gets COROUTINE_SUSPENDED back until the call completes.
 */

@Suppress("UNCHECKED_CAST")
fun <T> await(call: Any, continuation: Continuation<T>): Any? =
    suspend { awaitCall(call as HttpCall<T>, false) }.startCoroutineUninterceptedOrReturn(continuation)

@Suppress("UNCHECKED_CAST")
fun <T> awaitNullable(call: Any, continuation: Continuation<T>): Any? =
    suspend { awaitCall(call as HttpCall<T>, true) }.startCoroutineUninterceptedOrReturn(continuation)

@Suppress("UNCHECKED_CAST")
fun <T> awaitResponse(call: Any, continuation: Continuation<T>): Any? =
    suspend { awaitCallResponse(call as HttpCall<Any?>) as T }.startCoroutineUninterceptedOrReturn(continuation)

/** Throws the exception to the waiting caller after a dispatch, as a failed call does. */
fun <T> resumeWithFailure(exception: Exception, continuation: Continuation<T>): Any? {
    val block: suspend () -> T = {
        FailureDispatcher.resumeWithFailure(exception)
        throw exception
    }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

/** The body of a successful reply; an HTTP error status throws HttpStatusException. */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> awaitCall(call: HttpCall<T>, nullable: Boolean): T {
    val response = awaitCallResponse(call)
    if (!response.isSuccessful) {
        throw HttpStatusException(response.code(), response.raw.request.url.toString(), null)
    }
    val body = response.body
    if (body == null && !nullable) {
        throw KotlinNullPointerException("Response from ${response.raw.request.url} was null but response body type was declared as non-null")
    }
    return body as T
}

private suspend fun <T> awaitCallResponse(call: HttpCall<T>): HttpResponse<T> =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : HttpCallback<T> {
            override fun onResponse(call2: HttpCall<T>, response2: HttpResponse<T>) {
                continuation.resume(response2)
            }

            override fun onFailure(call2: HttpCall<T>, th: Throwable) {
                continuation.resumeWithException(th)
            }
        })
    }
