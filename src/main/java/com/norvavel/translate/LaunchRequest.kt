package com.norvavel.translate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** [rxLaunch] under the name the headset screens launch their permission requests by. */
fun <T> CoroutineScope.launchRequest(init: CoroutineRequest<T>.() -> Unit): Job = rxLaunch(init)

/** The request's block, under the names the headset screens set it by. */
var <T> CoroutineRequest<T>.request: (suspend () -> T)?
    get() = block
    set(value) {
        block = value
    }

var <T> CoroutineRequest<T>.onRequest: (suspend () -> T)?
    get() = block
    set(value) {
        block = value
    }
