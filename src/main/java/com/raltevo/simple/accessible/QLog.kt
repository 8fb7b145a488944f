package com.raltevo.simple.accessible

import android.util.Log

/** The accessibility service's debug log: message first, then tag. */
object QLog {
    fun d(message: String, tag: String) {
        Log.d(tag, message)
    }
}
