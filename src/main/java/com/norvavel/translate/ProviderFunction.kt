/*
 * Builds a new DefaultProviderValue on each call; instance is one shared function object for
 * callers that need this factory.
 */
package com.norvavel.translate

class ProviderFunction : () -> Any {
    override fun invoke(): Any {
        return DefaultProviderValue()
    }

    companion object {
        @JvmField
        val instance: ProviderFunction = ProviderFunction()
    }
}
