/*
 * Looks up string resources, either plain or formatted with arguments, through the context that
 * AppContextHolder holds.
 */
package com.norvavel.translate

/**
 * Reads the app's string resources.
 */
object ResUtils {
    @JvmStatic
    fun getString(resId: Int): String = AppContextHolder.context.getString(resId)

    @JvmStatic
    fun getString(resId: Int, vararg formatArgs: Any?): String = AppContextHolder.context.getString(resId, *formatArgs)
}
