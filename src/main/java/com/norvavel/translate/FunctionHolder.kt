/*
 * Shared lambdas: one returns its argument, and one compares two values with ==.
 */
package com.norvavel.translate

object FunctionHolder {
    @JvmField
    val identityFunction = { it: Any? -> it }

    @JvmField
    val equalsFunction = { first: Any?, second: Any? -> first == second }
}
