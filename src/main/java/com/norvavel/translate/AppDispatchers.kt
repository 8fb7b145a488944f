package com.norvavel.translate

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers, under the names the code reads them by: the IO pool for disk,
 * database and network work, the default pool for computation, and the main thread.
 */
object AppDispatchers {
    @JvmField val IO: CoroutineDispatcher = Dispatchers.IO
    @JvmField val io: CoroutineDispatcher = IO
    @JvmField val ioDispatcher: CoroutineDispatcher = IO
    @JvmField val defaultRegistry: CoroutineDispatcher = IO
    @JvmField val background: CoroutineDispatcher = IO
    @JvmField val Network: CoroutineDispatcher = IO
    @JvmField val defaultCompatIO: CoroutineDispatcher = IO

    @JvmField val Default: CoroutineDispatcher = Dispatchers.Default
    @JvmField val DEFAULT: CoroutineDispatcher = Default
    @JvmField val defaultOptions: CoroutineDispatcher = Default
    @JvmField val dispatcher: CoroutineDispatcher = Default

    @JvmStatic val main: CoroutineDispatcher get() = Dispatchers.Main
}
