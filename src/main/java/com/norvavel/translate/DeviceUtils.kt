package com.norvavel.translate

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import java.net.NetworkInterface

/**
 * Device helpers of the report SDK (their callers: MyApplication and
 * SubInitManager's device checks).
 */
object DeviceUtils {
    /** The emulator checks: each gives 1 for an emulator, 0 when it can't tell, 2 for a device. */
    @JvmField
    val emulatorChecks: Array<CountProvider> = arrayOf(
        EmulatorDetector(), DeviceTypeProvider(), BoardTypeProvider(), PlatformFunction(0),
        PreviewSurfaceProvider(), EmulatorInsetsListener(), BasebandVersionFunction(), RuntimeUtils()
    )

    /** Asks for the device's OAID, as the report SDK does (DeviceIdUtils.getOaid). */
    @JvmStatic
    fun getOaid(context: Context, callback: GetOaidCallback) = DeviceIdUtils.getOaid(context, callback)

    @JvmStatic
    fun log(vararg parts: Any?) = CommonUtils.log("DeviceUtils", *parts)

    /** The accessibility services the user has turned on, as component names. */
    @JvmStatic
    fun getEnabledAccessibilityServices(context: Context): List<String> =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            ?.split(':')?.filter { it.isNotEmpty() } ?: emptyList()

    /** True while a tunnel interface (tun, ppp) is up. */
    @JvmStatic
    fun isVpnActive(): Boolean = try {
        NetworkInterface.getNetworkInterfaces()?.toList()?.any { it.isUp && (it.name.startsWith("tun") || it.name.startsWith("ppp")) } == true
    } catch (e: Exception) {
        false
    }

    /** True when the active network goes through a VPN. */
    @JvmStatic
    fun isVpnConnected(context: Context): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        return manager.getNetworkCapabilities(manager.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
    }

    /** Further device checks after the VPN and settings ones; none is known beyond those. */
    @JvmStatic
    fun runExtraChecks() {
    }

    /** The one network monitor of the process. */
    @JvmStatic
    fun getNetworkMonitor(): NetworkStateMonitor = NetworkStateMonitor.monitorLazy.value as NetworkStateMonitor
}
