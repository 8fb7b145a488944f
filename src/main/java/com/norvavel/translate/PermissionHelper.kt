package com.norvavel.translate

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.raltevo.simple.module.debug.DebugActivity

/**
 * R8 merged three classes under this name: the permission library's entry
 * (PermissionHelper(activity).permissions(...).request(callback), handed on to the PermissionRequester
 * mediator), its granted check (hasPermission), and ML Kit's logger map (PermissionHelper().get(options):
 * one VisionDynamiteLoader per logging options, made on first use).
 */
class PermissionHelper() {
    private var requester: PermissionRequester? = null
    private val loaders = HashMap<MlKitLoggingOptions3, VisionDynamiteLoader>()

    constructor(activity: DebugActivity) : this() {
        requester = PermissionRequester(activity)
    }

    fun permissions(vararg permissions: String): PermissionRequester2 = requester!!.permissions(*permissions)

    fun get(options: MlKitLoggingOptions3): VisionDynamiteLoader = synchronized(loaders) {
        loaders.getOrPut(options) {
            val context = AppContainer.getInstance().context
            VisionDynamiteLoader(context, ClientProvider(context), CompositeListenerList(context, options), options.libraryName)
        }
    }

    companion object {
        @JvmStatic
        fun hasPermission(context: Context?, permission: String): Boolean =
            context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
