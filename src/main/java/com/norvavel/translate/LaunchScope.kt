package com.norvavel.translate

/** The coroutine scope type, under the name the decompiled code gives it. */
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
