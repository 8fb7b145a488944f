/*
 * Wraps an untyped value that holds either a normal value or a failure marker. ClosedResult
 * carries an optional exception and compares by it. FAILED is one shared plain failure.
 */
package com.norvavel.translate

@JvmInline
value class ResultValue<out T> @PublishedApi internal constructor(private val value: Any?) {

    open class FailedResult {
        override fun toString(): String = "Failed"
    }

    class ClosedResult(@JvmField val exception: Throwable?) : FailedResult() {
        override fun equals(other: Any?): Boolean =
            other is ClosedResult && exception == other.exception

        /**
         * A null exception hashes to 0, which stays consistent with equals treating two null
         * exceptions as equal.
         */
        override fun hashCode(): Int = exception.hashCode()

        override fun toString(): String = "Closed($exception)"
    }

    /**
     * Only ClosedResult is matched here, so FAILED falls to the else branch and prints as
     * Value(Failed).
     */
    override fun toString(): String = when (value) {
        is ClosedResult -> value.toString()
        else -> "Value($value)"
    }

    companion object {
        val FAILED = FailedResult()
    }
}
