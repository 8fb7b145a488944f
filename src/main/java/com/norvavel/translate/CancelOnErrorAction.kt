package com.norvavel.translate

class CancelOnErrorAction(val cancelable: Call2<*>) : (Throwable) -> Unit {
    /**
     * Any failure cancels the call; the throwable is not inspected.
     */
    override fun invoke(throwable: Throwable) {
        cancelable.cancel()
    }
}
