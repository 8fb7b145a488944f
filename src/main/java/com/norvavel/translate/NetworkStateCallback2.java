/*
 * Connectivity callback that stores an available network on its monitor and forwards it to a ready
 * callback; onLost marks the monitor as lost.
 */
package com.norvavel.translate;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback2 extends ConnectivityManager.NetworkCallback {

    public final NetworkMonitor owner;
    public final NetworkReadyCallback callback;

    public NetworkStateCallback2(NetworkMonitor networkMonitor, NetworkReadyCallback callback) {
        owner = networkMonitor;
        this.callback = callback;
    }

    @Override
    public final void onAvailable(Network network) {
        var callback = this.callback;
        var owner = this.owner;
        // If the ready callback throws, the stored network is reset to null and the callback is
        // notified again with null. lost is cleared only after a notification succeeds.
        try {
            owner.network = network;
            ((NetworkReadyCallback) callback).onNetworkReady(network);
            owner.lost = false;
        } catch (Exception e) {
            owner.network = null;
            ((NetworkReadyCallback) callback).onNetworkReady(null);
        }
    }

    @Override
    public final void onLost(Network network) {
        owner.lost = true;
    }
}
