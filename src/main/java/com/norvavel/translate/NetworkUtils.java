/*
 * Reports whether the device has a Wi-Fi or cellular connection, and treats a missing
 * ConnectivityManager as offline.
 */
package com.norvavel.translate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

@SuppressLint({"all"})
public final class NetworkUtils {

    public static boolean isNetworkAvailable(@NonNull Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;

        NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // When capabilities exist, only Wi-Fi or cellular transport counts, so an Ethernet-only
        // network reads as unavailable. The older NetworkInfo check runs only when the
        // capabilities are null.
        if (nc != null) {
            return nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        }

        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
