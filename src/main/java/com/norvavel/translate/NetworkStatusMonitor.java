/*
 * Checks once, in the constructor, whether the active network reports internet capability and
 * stores the answer in hasInternet before handing this monitor to a NetworkStateCallback. A
 * thread-safe Kotlin Lazy filled by LazyInitializer.INSTANCE is held statically.
 */
package com.norvavel.translate;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.core.content.ContextCompat;

import com.jywell.phonelogin.PhoneLoginHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class NetworkStatusMonitor {
    /**
     * Null when the application context gives no ConnectivityManager; hasInternet then stays
     * false.
     */
    public final ConnectivityManager connectivityManager;

    public boolean hasInternet;

    public NetworkStatusMonitor() {
        connectivityManager = ContextCompat.getSystemService(PhoneLoginHelper.INSTANCE.getApplication$phoneloginlib_release(), ConnectivityManager.class);
        initNetworkCallback();
        new NetworkStateCallback(this);
    }

    // 伴生对象中的懒加载实现（线程安全）
    public static final Lazy lazyInstance = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            LazyInitializer.INSTANCE
    );

    private final void initNetworkCallback() {
        boolean isConnected = false; // 网络连接状态

        // 初始化时检查初始网络状态
        if (connectivityManager != null) {
            // With no active network, getNetworkCapabilities receives null and returns null, which
            // counts as offline.
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // Only the INTERNET capability is checked, so an unvalidated network still counts as
            // connected.
            isConnected = networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }

        hasInternet = isConnected;
    }

}
