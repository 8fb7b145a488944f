package com.norvavel.translate

/** AppContextHolder (the application context and its strings) under the short name some files use. */
typealias App = AppContextHolder
