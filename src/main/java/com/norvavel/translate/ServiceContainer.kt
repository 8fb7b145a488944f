package com.norvavel.translate

/** The container a component factory is handed: it gives the instance registered for a type. */
interface ServiceContainer {
    fun <T> get(type: Class<T>): T
}
