package com.norvavel.translate

/** Makes the one NetworkStatusMonitor that NetworkStatusMonitor.lazyInstance hands out. */
object LazyInitializer : () -> NetworkStatusMonitor {
    override fun invoke() = NetworkStatusMonitor()
}
