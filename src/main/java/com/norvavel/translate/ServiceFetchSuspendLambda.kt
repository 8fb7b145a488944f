package com.norvavel.translate

/**
 * Returns StoreHolder.store.fetch's result unchanged, typed only as Any?.
 */
@Suppress("FunctionName")
suspend fun CoroutineScopeHolder.ServiceFetchSuspendLambda(): Any? {
    return StoreHolder.store.fetch()
}
