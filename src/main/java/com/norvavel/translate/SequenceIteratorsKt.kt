package com.norvavel.translate

import kotlin.jvm.internal.Intrinsics

// Checks both arguments for null, reporting them under the given names, then iterates the sequence
fun sequenceIterator(
    sequence: Sequence<*>?,
    sequenceName: String,
    function: Function1<*, *>?,
    functionName: String
): Iterator<*> {
    // Both checks run before iterating. A null function throws even when the sequence is valid.
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return sequence!!.iterator()
}
