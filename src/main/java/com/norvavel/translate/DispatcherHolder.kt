package com.norvavel.translate

/** MainDispatcherHolder (its dispatcher: Dispatchers.Main) under the name other callers use. */
typealias DispatcherHolder = MainDispatcherHolder
