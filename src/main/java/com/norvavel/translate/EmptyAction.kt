/*
 * A callback that takes no arguments and does nothing, for places that require an action.
 */
package com.norvavel.translate

internal object EmptyAction : Function0<Unit> {
    override operator fun invoke() = Unit //ignored
}
