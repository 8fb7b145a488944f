package com.norvavel.translate

import android.util.Log

/** Warnings of the divider classes. */
object DebugConfig {
    @JvmStatic
    fun log(message: String) {
        Log.w("RecyclerViewDivider", message)
    }
}
