package com.norvavel.translate

import android.annotation.SuppressLint
import android.app.Application

/**
 * 应用全局变量
 */
@SuppressLint("StaticFieldLeak")
object AppGlobals {

    init {
        // Loaded once, on first access to the object, before any property is read.
        System.loadLibrary("okhelper")
    }

    /**
     * Application Context
     */
    lateinit var application: Application

    var preferences: CommonHeaderProvider? = null

    lateinit var params: AppRequestParams

    var isInitialized = false

    var isDebuggable = false

    /** Hands the app, its request params and its config to the network layer. */
    fun complete(application: Application, params: AppRequestParams, preferences: CommonHeaderProvider) {
        this.application = application
        this.params = params
        this.preferences = preferences
    }
}
