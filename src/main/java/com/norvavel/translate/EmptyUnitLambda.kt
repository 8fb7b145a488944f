/*
 * A shared no-op callback for places that need a () -> Unit.
 */
package com.norvavel.translate

object EmptyUnitLambda : () -> Unit {
    override fun invoke() {}
}
