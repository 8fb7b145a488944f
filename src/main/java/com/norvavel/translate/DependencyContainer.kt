package com.norvavel.translate

/** The container a component creator is handed: one instance of a type, or all of them. */
interface DependencyContainer {
    fun <T> get(type: Class<T>): T

    fun <T> allOf(type: Class<T>): Set<T>
}
