package com.norvavel.translate

/** Creates a component from the dependencies a [DependencyContainer] holds. */
interface ComponentCreator {
    fun create(dy: DependencyContainer): Any
}
