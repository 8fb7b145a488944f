package com.norvavel.translate

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** The dispatchers and root job the app's own scopes are made with. */
object DispatcherProvider {
    @JvmStatic
    val io: CoroutineDispatcher get() = Dispatchers.IO

    @JvmStatic
    val defaultDispatcher: CoroutineDispatcher get() = Dispatchers.Default

    @JvmStatic
    fun createJob(): Job = SupervisorJob()
}
