/*
 * Coroutine context key for a ThreadLocalElement. Because it is a data class, two keys that wrap
 * the same ThreadLocal are equal, so lookups find that element.
 */
package com.norvavel.translate

import kotlin.PublishedApi
import kotlin.coroutines.CoroutineContext

@PublishedApi
internal data class ThreadLocalKey(val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<ThreadLocalElement<*>>
