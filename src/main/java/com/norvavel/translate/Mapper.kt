package com.norvavel.translate

/** Builds one object from what a [DependencyContainer] holds. */
interface Mapper {
    fun map(input: DependencyContainer): Any?
}
