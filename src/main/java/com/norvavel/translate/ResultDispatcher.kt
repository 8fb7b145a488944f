package com.norvavel.translate

import kotlin.coroutines.CoroutineContext

class ResultDispatcher(val context: CoroutineContext,
                       val callbacks: CallbackHolder<Any>) {

  suspend fun dispatch() {
    // The producer runs in the given context, and a missing producer counts as no result.
    val result = CoroutineHelper.withContextCompat({ callbacks.producer?.invoke() }, context)
    val onResult = callbacks.onResult
    // Falls back to onEmpty when there is no result or no result callback
    if (result != null && onResult != null) {
      onResult.invoke(result)
    } else {
      callbacks.onEmpty?.invoke()
    }
  }
}
