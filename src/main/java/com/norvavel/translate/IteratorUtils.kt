/*
 * Null-checks an iterable and a function under caller-given names, then returns the iterable's
 * iterator; the function itself is never called.
 */
package com.norvavel.translate

import kotlin.jvm.internal.Intrinsics

object IteratorUtils {
    // Null checks report the caller's own parameter names
    @JvmStatic
    fun iteratorFor(
        iterable: Iterable<*>?,
        iterableName: String,
        function: Function1<*, *>?,
        functionName:String
    ): Iterator<*> {
        Intrinsics.checkNotNullParameter(iterable, iterableName)
        Intrinsics.checkNotNullParameter(function, functionName)
        // The !! cannot throw, because the check above has already thrown for null.
        return iterable!!.iterator()
    }
}
