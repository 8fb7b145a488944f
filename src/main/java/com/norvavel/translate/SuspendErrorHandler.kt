/*
 * Error handler for a flow catch; it ignores collector and exception and only calls onError.
 */
package com.norvavel.translate

import kotlinx.coroutines.flow.FlowCollector

class SuspendErrorHandler(val onError: Function0<*>) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        onError.invoke()
    }
}
