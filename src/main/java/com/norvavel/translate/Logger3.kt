package com.norvavel.translate

/** The subscription pages' log (tag and message), handed on to AppLogger. */
object Logger3 {
    @JvmStatic
    fun log(tag: String, msg: String) = AppLogger.log(tag, msg)

    @JvmStatic
    fun info(tag: String, msg: String) = AppLogger.log(tag, msg)

    @JvmStatic
    fun d(tag: String, msg: String) = AppLogger.d(tag, msg)

    @JvmStatic
    fun debug(tag: String, msg: String) = AppLogger.d(tag, msg)
}
