package com.norvavel.translate

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Network state checks of the report SDK; its maps are the shared tables its callers touch. */
object NetUtils {
    @JvmField
    val urlMap = HashMap<String, String>()

    @JvmField
    val stringMap = HashMap<String, String>()

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = NetworkUtils.isNetworkAvailable(context)

    /** True when the active network is cellular. */
    @JvmStatic
    fun isMobileConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val nc = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
}
