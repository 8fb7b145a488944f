/*
 * Error handler that cancels the wrapped HttpCall on any throwable it receives.
 */
package com.norvavel.translate

class CancelOnErrorAction(val cancelable: HttpCall<*>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        cancelable.cancel()
    }
}
