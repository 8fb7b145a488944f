package com.norvavel.translate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches a [CoroutineRequest] set up by [init]: its block runs in this scope, onSuccess gets the
 * result on the main thread, and onError gets what the block threw.
 */
fun <T> CoroutineScope.rxLaunch(init: CoroutineRequest<T>.() -> Unit): Job {
    val request = CoroutineRequest<T>().apply(init)
    return launch(RequestExceptionHandler(request), block = RequestCoroutine(Dispatchers.Main, request))
}
