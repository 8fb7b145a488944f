package com.norvavel.translate

/** The container a component factory is handed: it gives the instance registered for a type. */
interface ServiceContainer {
    fun <T> get(type: Class<T>): T

    /** get under the name the ML Kit factories call. */
    fun <T> getService(type: Class<T>): T = get(type)

    /** A provider that asks the container for the type's instance when it is read. */
    fun <T> getProvider(type: Class<T>): Provider<T> = Provider { get(type) }
}
