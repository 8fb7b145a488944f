package com.norvavel.translate

/**
 * A stateless singleton, so all callers share this one instance.
 */
object StringLogLambda : Function1<String, Unit> {

    override fun invoke(p: String) {
        // The value is received but nothing is done with it
    }
}
