/*
 * Holds one lazily built monitor with a network callback whose handlers only call the base class.
 * Building it looks up ConnectivityManager from the application object and reads the active
 * network's capabilities.
 */
package com.norvavel.translate

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat

class NetworkMonitor {

    companion object {
        /**
         * SYNCHRONIZED means that concurrent first accesses still build only one monitor.
         */
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkMonitor()
        }
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
        }
    }

    init {
        val cm = ContextCompat.getSystemService(
            AppGlobals.application,
            ConnectivityManager::class.java
        )
        if (cm != null) {
            val activeNetwork = cm.activeNetwork
            val capabilities: NetworkCapabilities? = cm.getNetworkCapabilities(activeNetwork)
            // When the capabilities are null, the safe call skips the internet check.
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }
}
