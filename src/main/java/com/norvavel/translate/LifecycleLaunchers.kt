/*
 * Builds a CallbackHolder, lets the caller fill it, then launches a coroutine that collects only
 * while the owner is at or above the given state. The exception handler and the collector share
 * that one holder.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner

// 在生命周期协程作用域中按最低活跃状态重复收集，并在主线程分发
object LifecycleLaunchers {
  // 先让调用方配置回调，再在主线程上按生命周期启动收集
  fun launchAndCollect(
    scope: LifecycleCoroutineScope,
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    initializer: Function1<CallbackHolder<Any>, Unit>
  ) {
    val holder = CallbackHolder<Any>()
    // The initializer runs before launch, so the holder's callbacks are set before the collector
    // or the handler can read them.
    initializer.invoke(holder)
    // Errors are routed through the same holder, so they reach the callbacks the initializer set.
    val handler = LifecycleExceptionHandler(owner, holder)
    // The collection work is given the IO dispatcher from AppDispatchers.
    val collector = RepeatOnLifecycleCollector(owner, minActiveState, AppDispatchers.io, holder)
    AppCoroutineUtils.launchCoroutine(scope, handler, 0, collector, 2)
  }
}

/** LifecycleLaunchers.launchAndCollect on this scope, as the settings screen calls it. */
fun LifecycleCoroutineScope.launchAndCollect(
  owner: LifecycleOwner,
  minActiveState: Lifecycle.State,
  initializer: Function1<CallbackHolder<Any>, Unit>
) = LifecycleLaunchers.launchAndCollect(this, owner, minActiveState, initializer)
