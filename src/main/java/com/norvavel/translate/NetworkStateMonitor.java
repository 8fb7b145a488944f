/*
 * Tracks whether the active network has capability 12. The constructor gets ConnectivityManager
 * from the SubInitManager app context and reads the active network's capabilities once into
 * connected. It also builds a NetworkAvailabilityCallback around this instance. monitorLazy is
 * initialized through MonitorProvider.INSTANCE in SYNCHRONIZED mode, so concurrent first reads run
 * the initializer only once.
 */
package com.norvavel.translate;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.base.subscribe.SubInitManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * 网络状态管理
 */
public final class NetworkStateMonitor {

    public static final Lazy monitorLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, MonitorProvider.INSTANCE);
    public final ConnectivityManager connectivityManager;
    public boolean connected;
    public final NetworkAvailabilityCallback networkCallback;

    /**
     * 构造函数，初始化NetworkStateMonitor。
     */
    public NetworkStateMonitor() {
        connectivityManager = ContextCompat.getSystemService(
            SubInitManager.INSTANCE.getAppContext(),
            ConnectivityManager.class
        );
        ConnectivityManager manager = connectivityManager;
        boolean isConnected = false;
        // A missing ConnectivityManager, or a null capabilities result, leaves connected false.
        if (manager != null) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            if (capabilities != null) {
                isConnected = capabilities.hasCapability(12);
            }
        }
        connected = isConnected;
        networkCallback = new NetworkAvailabilityCallback(this);
    }

    /**
     * 检查网络是否连接。
     *
     * @return 如果网络连接则返回true，否则返回false。
     */
    public final boolean isNetworkConnected() {
        // On API N and above, the stored connected flag is returned without a query; below N, the
        // capabilities are read afresh on each call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return connected;
        } else {
            if (connectivityManager != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                return capabilities != null && capabilities.hasCapability(12);
            } else {
                return false; // 如果connectivityManager为null，返回false
            }
        }
    }

}
