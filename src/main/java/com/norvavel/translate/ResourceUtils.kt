package com.norvavel.translate

import androidx.annotation.StringRes

/** The app's strings by resource id, plain or formatted (through AppContextHolder). */
object ResourceUtils {
    @JvmStatic
    fun getString(@StringRes resId: Int): String = AppContextHolder.getString(resId)

    @JvmStatic
    fun format(@StringRes resId: Int, vararg args: Any?): String = AppContextHolder.getString(resId, *args)
}
