package com.norvavel.translate

/**
 * The coroutine dispatcher base that EventLoop and ClosableDispatcher extend: kotlinx's
 * CoroutineDispatcher (its companion is the key ClosableDispatcher.Key is built on).
 */
typealias DispatcherBase = kotlinx.coroutines.CoroutineDispatcher
