package com.norvavel.translate

/** Turns one value into another. */
interface Transformer2 {
    fun apply(input: Any?): Any?
}
