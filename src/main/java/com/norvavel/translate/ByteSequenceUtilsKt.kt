package com.norvavel.translate

import kotlin.jvm.internal.Intrinsics

// type and default are the parameter names reported when the matching argument is null
fun CharSequence?.measureLength(type: String, measurement: ((UByte) -> Unit)?, default: String): Int {
    Intrinsics.checkNotNullParameter(this, type)
    Intrinsics.checkNotNullParameter(measurement, default)
    // Throws before returning when the receiver or measurement is null; measurement is never
    // invoked.
    return this!!.length
}

fun ByteArray.invokeWithByteAt(index: Int, invoker: (UByte) -> Any?): Any? = invoker(this[index].toUByte())
