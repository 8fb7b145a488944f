package com.norvavel.translate

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The launch forms callers use besides CoroutineHelper.launchCoroutine: top-level, as a scope
 * extension, and the owner form that runs block on dispatcher and hands its result to onSuccess
 * (or its failure to onFailure) on the owner's lifecycleScope.
 */
fun launchCoroutine(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: Int,
    block: suspend CoroutineScope.() -> Unit,
    defaults: Int
): Job = CoroutineHelper.launchCoroutine(scope, context, start, block, defaults)

fun launchCoroutine(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineHelper.launchCoroutine(scope, block)

fun CoroutineScope.launchCoroutine(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(context, block = block)

@JvmName("launchCoroutineWithAction")
fun CoroutineScope.launchCoroutine(action: suspend CoroutineScope.() -> Unit): Job = launch(block = action)

fun <T> LifecycleOwner.launchCoroutine(
    dispatcher: CoroutineContext = Dispatchers.Main,
    block: suspend () -> T,
    onSuccess: (T) -> Unit = {},
    onFailure: (Throwable) -> Unit = {}
): Job = lifecycleScope.launch {
    val result = try {
        withContext(dispatcher) { block() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onFailure(e)
        return@launch
    }
    onSuccess(result)
}

/** CoroutineHelper.launchCoroutine under the name and argument order of its other callers. */
object CoroutineLauncher {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int
    ): Job = CoroutineHelper.launchCoroutine(scope, context, start, block, defaults)
}

/** The app scope and its exception handler, under the names other callers read them by. */
typealias CoroutineDefaults = AppCoroutineScopes
typealias AppCoroutines = AppCoroutineScopes
typealias CoroutineDispatchers = AppDispatchers
