package com.norvavel.translate

/** The debounced clicks' shared map: view key -> time (elapsedRealtime) until which clicks are ignored. */
object ClickTimeStore {
    @JvmField
    val clickTimes = HashMap<String, Long>()
}
