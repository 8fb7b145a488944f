/*
 * Runs a CallbackHolder's block in the given coroutine context via
 * CoroutineHelper.withContextCompat. It then passes a non-null result to onSuccess, or otherwise
 * calls onEmpty. Because it is a suspend function of CoroutineScope, it can be passed directly as
 * a coroutine body.
 */
package com.norvavel.translate

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ResultDispatcher(val context: CoroutineContext,
                       val callbacks: CallbackHolder<*>,
                       completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) = dispatch()

  @Suppress("UNCHECKED_CAST")
  suspend fun dispatch() {
    val callbacks = callbacks as CallbackHolder<Any?>
    val result = CoroutineHelper.withContextCompat({ (callbacks.block as (suspend () -> Any?)?)?.invoke() }, context)
    val onResult = callbacks.onSuccess
    // Falls back to onEmpty when there is no result or no result callback
    if (result != null && onResult != null) {
      onResult.invoke(result)
    } else {
      callbacks.onEmpty?.invoke()
    }
  }
}
