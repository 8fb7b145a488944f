package com.norvavel.translate

/**
 * Singleton callback that does nothing when invoked and returns Unit.
 */
object NoOpUnitCallback : Function0<Unit> {
    override fun invoke() = Unit
}
