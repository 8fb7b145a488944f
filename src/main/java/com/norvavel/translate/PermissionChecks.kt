package com.norvavel.translate

import android.content.Context

/** Whether the permission is granted; a missing context counts as not granted. */
fun hasPermission(context: Context?, permission: String): Boolean =
    context != null && CoroutineHelper.hasPermission(context, permission)

@JvmName("contextHasPermission")
fun Context?.hasPermission(permission: String): Boolean = hasPermission(this, permission)
