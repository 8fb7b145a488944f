package com.norvavel.translate

import android.util.Log

/** Debug logging to logcat, under the names AppLogger and LogUtils. */
object AppLogger {
    @JvmField
    var debugMode = false

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        Log.e("AppLogger", msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    @JvmStatic
    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    @JvmStatic
    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}

/** AppLogger under the name the pay page's clicks log through. */
typealias LogUtil = AppLogger

/** Logs this text under the tag (debug log), as the push and product callbacks call it. */
fun String.disLog(tag: String) = AppLogger.d(tag, this)

/** Logs the message under this tag (debug log), as the multi-product page's callbacks call it. */
fun String.Teemo(msg: String) = AppLogger.d(this, msg)

/** Logs this text under the tag (debug log), as the notice view model calls it. */
fun String.d(tag: String) = AppLogger.d(tag, this)

fun logInfo(tag: String, msg: String) = AppLogger.log(tag, msg)

fun logDebug(tag: String, msg: String) = AppLogger.d(tag, msg)
