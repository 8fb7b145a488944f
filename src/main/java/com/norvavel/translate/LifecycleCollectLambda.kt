package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the task on [context]; while still resumed, delivers a non-null result or reports an empty one.
 */
suspend fun <T> CoroutineScope.collectLifecycle(
    owner: LifecycleOwner,
    context: CoroutineContext,
    rx1: CallbackHolder<T>
) {
    val invoke = AppCoroutineUtils.withContextCompat({ invokeHandler(rx1) }, context)
    // The result is dropped unless the owner is resumed when the task finishes. A null result or a
    // missing onSuccess falls through to onEmpty.
    if (owner.lifecycle.currentState == Lifecycle.State.RESUMED) {
        if (invoke != null && rx1.onSuccess != null) {
            rx1.onSuccess?.invoke(invoke)
        } else if (rx1.onEmpty != null) {
            rx1.onEmpty?.invoke()
        }
    }
}
