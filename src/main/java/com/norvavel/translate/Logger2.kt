package com.norvavel.translate

/** The app's log helper (AppLogger) under the name its callers use. */
typealias Logger2 = AppLogger
