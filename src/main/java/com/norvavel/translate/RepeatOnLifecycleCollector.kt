package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlin.coroutines.CoroutineContext

suspend fun <T> repeatOnLifecycleCollector(
    owner: LifecycleOwner, 
    state: Lifecycle.State, 
    context: CoroutineContext, 
    rx1: ParallelRequest<T>
) {
    // The block reruns each time the owner reaches state and is cancelled when it drops below it.
    owner.repeatOnLifecycle(state) {
        collectLifecycle(owner, context, rx1)
    }
}
