package com.norvavel.translate

import kotlin.coroutines.Continuation

/**
 * Cached once; callers must pass a START as the first argument or the call fails.
 */
object EmitFunctionHolder {

    // The collector's suspending emit, seen as a plain three-argument function
    @Suppress("UNCHECKED_CAST")
    val emitFunction = START<Any?>::emit as Function3<START<Any?>, Any?, Continuation<Unit>, Any?>
}
