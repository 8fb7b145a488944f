package com.raltevo.simple.utils

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.norvavel.translate.ActionRunnable2
import com.norvavel.translate.MainThreadPoster

/**
 * The system network callback NetChangeObserver registers (the class was missing). A network
 * coming up or switching transport is told to the listener on the main thread; a loss is checked
 * one second later by ActionRunnable2 (tag "NetChangeObserver2", which the observer drops on
 * destroy), so a short gap while switching networks is not reported.
 */
class NetworkChangeCallback(val observer: NetChangeObserver) : ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        val type = when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetChangeObserver.NetworkType.NETWORK_WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetChangeObserver.NetworkType.NETWORK_MOBILE
            else -> return
        }
        if (type == observer.networkType) return
        val wasOffline = observer.networkType == NetChangeObserver.NetworkType.NETWORK_NO
        MainThreadPoster.removeCallbacks("NetChangeObserver2")
        observer.networkType = type
        observer.connectionType = if (wasOffline) 1 else 2
        observer.lastNetworkChangeTime = System.currentTimeMillis()
        MainThreadPoster.post {
            if (wasOffline) observer.listener?.onNetworkAvailable(type) else observer.listener?.onNetworkTypeChanged(type)
        }
    }

    override fun onLost(network: Network) {
        MainThreadPoster.postDelayedWithTag("NetChangeObserver2", 1000L, ActionRunnable2(this, 2))
    }
}
