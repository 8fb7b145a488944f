package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The collector of LifecycleLaunchers.launchAndCollect (the code's rxLaunchAndRepeatOn),
 * reading its callbacks from a CallbackHolder: each time the owner reaches the state it calls
 * onStart, runs the request (block) on the dispatcher and hands its result to onSuccess on the
 * caller's thread; a failure reaches the launch's LifecycleExceptionHandler, which calls onError.
 */
class RepeatOnLifecycleCollector(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val dispatcher: CoroutineDispatcher,
    private val holder: CallbackHolder<Any>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(minActiveState) {
            holder.onStart?.invoke()
            val block = holder.block ?: return@repeatOnLifecycle
            @Suppress("UNCHECKED_CAST")
            val result = withContext(dispatcher) { (block as suspend () -> Any).invoke() }
            holder.onSuccess?.invoke(result)
        }
    }
}

/** A request for CallbackHolder.block (which holds it as the JVM sees a suspend block). */
@Suppress("UNCHECKED_CAST")
fun <T> holderBlock(request: suspend () -> T): Function1<Continuation<Any>, Any?> =
    request as Function1<Continuation<Any>, Any?>

/** A result or error callback for CallbackHolder. */
@Suppress("UNCHECKED_CAST")
fun <T> holderCallback(callback: (T) -> Unit): (Any) -> Unit = callback as (Any) -> Unit
