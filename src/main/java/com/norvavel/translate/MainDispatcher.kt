package com.norvavel.translate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The main-thread dispatcher (kotlinx's MainDispatcherLoader), under the names the code reads it by. */
object MainDispatcher {
    @JvmField val defaultOptions: MainCoroutineDispatcher = Dispatchers.Main
}
