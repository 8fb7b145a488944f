package com.norvavel.translate

object LazyHolderProvider: () -> Any {
    /**
     * Returns a new DeviceUuidStore on every call.
     */
    override fun invoke(): Any {
        return DeviceUuidStore()
    }
}
