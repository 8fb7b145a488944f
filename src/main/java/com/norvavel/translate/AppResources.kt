package com.norvavel.translate

import androidx.annotation.StringRes

/** Reads the app's string resources from the application context. */
object AppResources {
    fun getString(@StringRes id: Int): String = AppContextHolder.appContext.getString(id)
}
