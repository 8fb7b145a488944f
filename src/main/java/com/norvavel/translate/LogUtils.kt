package com.norvavel.translate

/** AppLogger, under another name the code uses. */
typealias LogUtils = AppLogger
