/*
 * Combines DispatcherBase with Closeable; the Key lets a context lookup under DispatcherBase
 * return this type, or null when the dispatcher is of another class.
 */
package com.norvavel.translate

import java.io.Closeable
import kotlin.ExperimentalStdlibApi
import kotlin.coroutines.AbstractCoroutineContextKey

/**
 * 可关闭的CoroutineDispatcher
 */
abstract class ClosableDispatcher : DispatcherBase(), Closeable {

    @ExperimentalStdlibApi
    companion object Key : AbstractCoroutineContextKey<DispatcherBase, ClosableDispatcher>(
        DispatcherBase, { it as? ClosableDispatcher })
}
