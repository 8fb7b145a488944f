package com.norvavel.translate

/**
 * Null and both Boolean values are handled alike, and no state changes.
 */
object MsgDetailVmCallback : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        // The value is received but nothing is done with it
    }
}
