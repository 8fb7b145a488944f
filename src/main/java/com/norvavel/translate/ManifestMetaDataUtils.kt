package com.norvavel.translate

import android.content.Context
import android.content.pm.PackageManager

/**
 * Reads a value of the application's meta-data in the manifest (used by
 * MyApplication, which reads the build channel); empty when it is not there.
 */
object ManifestMetaDataUtils {
    @JvmStatic
    fun getMetaDataInApp(context: Context, key: String): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString() ?: ""
    }
}
