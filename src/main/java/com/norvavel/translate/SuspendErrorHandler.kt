package com.norvavel.translate

class SuspendErrorHandler(val onError: Function0<*>) : suspend (ee0, Throwable) -> Unit {

    /**
     * The collector and the throwable are ignored; any error only triggers onError.
     */
    override suspend fun invoke(collector: ee0, e: Throwable) {
        onError.invoke()
    }
}
