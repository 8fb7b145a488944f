/*
 * Network callback that records connectivity in the shared monitor, setting connected to true when
 * a network becomes available and to false when one is lost.
 */
package com.norvavel.translate

import android.net.ConnectivityManager
import android.net.Network

class NetworkAvailabilityCallback(
    private val networkState: NetworkStateMonitor
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        networkState.connected = true
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        networkState.connected = false
    }
}
