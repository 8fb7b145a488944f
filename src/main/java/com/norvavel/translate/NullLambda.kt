package com.norvavel.translate

// Function that always returns null.
internal object NullLambda : () -> Any? {

    override fun invoke(): Any? {
        return null
    }
}
