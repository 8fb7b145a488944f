/*
 * Copies connectivity callbacks into NetworkStatusMonitor.hasInternet.
 */
package com.norvavel.translate

import android.net.ConnectivityManager
import android.net.Network

class NetworkStateCallback(private val networkState: NetworkStatusMonitor) :
    ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // The flag keeps only the latest event, so any onLost sets it false.
        networkState.hasInternet = true
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        networkState.hasInternet = false
    }
}
