package com.norvavel.translate

import android.content.Context

/** The application the pages' handlers reach without a context of their own. */
object AppDependencies {
    val application: Context
        get() = AppContextHolder.getAppContext()
}
