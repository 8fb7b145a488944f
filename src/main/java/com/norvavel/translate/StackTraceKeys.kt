package com.norvavel.translate

import kotlin.coroutines.CoroutineContext

/**
 * Marks a context of an undispatched coroutine (kotlinx's UndispatchedMarker): key and element in
 * one, so ThreadLocalContinuation adds it once and CoroutineContextUtils finds it.
 */
object StackTraceKeys : CoroutineContext.Element, CoroutineContext.Key<StackTraceKeys> {
    override val key: CoroutineContext.Key<*> get() = this
}
