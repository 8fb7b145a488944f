package com.norvavel.translate

/** The app-wide coroutine scope and error handler, under the name the permission and headset callers use. */
typealias CoroutineDefaults = AppCoroutineScopes
