package com.norvavel.translate

import androidx.annotation.StringRes

/** Reads the app's string resources through the application the network layer was given. */
object AppResources {
    fun getString(@StringRes id: Int): String = AppGlobals.application.getString(id)
}
