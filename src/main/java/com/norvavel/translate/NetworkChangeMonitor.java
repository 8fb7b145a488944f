/*
 * Watches connectivity broadcasts through a receiver paired with a CONNECTIVITY_ACTION filter. On
 * a connected or connecting network it starts the shared NetworkTaskScheduler and, for mobile or
 * Wi-Fi, may report the connection; without a network it cancels the scheduler's pending task once
 * it has been running for over a minute. The constructor only stores the context.
 */
package com.norvavel.translate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkChangeMonitor {
    public boolean registered = false;
    public final IntentFilter connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    public final Context context;

    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) NetworkChangeMonitor.this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = null;
            // A failing lookup leaves activeNetworkInfo null, which is handled the same as having
            // no network.
            try {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (Exception ignored) {
            }
            Context appCtx = NetworkChangeMonitor.this.context;
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                NetworkTaskScheduler.getInstance(appCtx).start();
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // Reports go out only when CompressionUtils.shouldRefresh allows, using the
                    // broadcast's context rather than the stored one; other network types start
                    // the scheduler with no report.
                    if (CompressionUtils.shouldRefresh(context))
                        ConnectionReporter.getInstance(context).report(5);
                } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    if (CompressionUtils.shouldRefresh(context))
                        ConnectionReporter.getInstance(context).report(4);
                }
                return;
            }
            // A task started 45 seconds ago survives, one started 61 seconds ago is cancelled.
            NetworkTaskScheduler prompt = NetworkTaskScheduler.getInstance(appCtx);
            // Cancels the pending task once it was started more than a minute ago.
            if (prompt.running && (System.currentTimeMillis() - prompt.startedAt) > 60000) {
                prompt.timer.cancel(prompt.pendingTask);
                prompt.running = false;
            }
        }
    };

    public NetworkChangeMonitor(Context context) {
        this.context = context;
    }
}
