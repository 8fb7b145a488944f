/*
 * Ties network monitoring to a LifecycleOwner: the constructor resolves a ConnectivityManager from
 * AppContextHolder.context, builds a NetworkChangeCallback bound to this observer and then
 * registers itself with the owner's lifecycle. The callback is registered with the system on each
 * onResume and unregistered on each onPause, so it is only active while the owner is resumed.
 * isNetworkAvailable gives a one-off check of the active network, and onDestroy clears posted work
 * and detaches the observer.
 */
package com.raltevo.simple.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.norvavel.translate.AppContextHolder
import com.norvavel.translate.MainThreadPoster

open class NetChangeObserver(owner: LifecycleOwner) : DefaultLifecycleObserver {

    var connectionType = 1

    /**
     * Starts as NETWORK_NO and stays so until other code assigns it.
     */
    var networkType = NetworkType.NETWORK_NO
    var lastNetworkChangeTime = 0L


    /**
     * Both are null when AppContextHolder.context is null; resume and pause then do nothing and
     * isNetworkAvailable returns false.
     */
    val networkCallback: NetworkChangeCallback?
    val connectivityManager: ConnectivityManager?
    @JvmField
    var listener: NetworkStateListener? = null

    /**
     * True only if the active network reports Wi-Fi or cellular transport; other transports such
     * as Ethernet give false.
     */
    fun isNetworkAvailable(): Boolean {
        val manager = connectivityManager ?: return false
        val activeNetwork = manager.activeNetwork
        val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
        return networkCapabilities != null &&
            (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
    }

    fun logTag() {
    }

    init {
        connectivityManager = AppContextHolder.context?.run {
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        }
        networkCallback = connectivityManager?.run {
            NetworkChangeCallback(
                this@NetChangeObserver
            )
        }
        // Registered last: an already started owner replays onResume right away.
        owner.lifecycle.addObserver(this)
    }

    final override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    final override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        logTag()
        connectivityManager?.let { manager ->
            networkCallback?.let { networkCallback ->
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    val networkRequest = NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build()
                    manager.registerNetworkCallback(networkRequest, networkCallback)
                } else {
                    manager.registerDefaultNetworkCallback(networkCallback)
                }
            }
        }
    }

    final override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        logTag()
        // Unregistering on every pause pairs with the registration on every resume, so the same
        // callback is never left registered twice.
        connectivityManager?.let { manager ->
            networkCallback?.let(manager::unregisterNetworkCallback)
        }
    }

    final override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    final override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    final override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Drops main-thread work posted under the "NetChangeObserver2" token so none runs after
        // the owner is destroyed.
        MainThreadPoster.removeCallbacks("NetChangeObserver2")
        owner.lifecycle.removeObserver(this)
    }

    enum class NetworkType {
        NETWORK_MOBILE,
        NETWORK_WIFI,
        NETWORK_NO
    }


    interface NetworkStateListener {
        fun onNetworkAvailable(type: NetworkType)
        fun onNetworkLost()
        fun onNetworkTypeChanged(type: NetworkType)
    }
}
