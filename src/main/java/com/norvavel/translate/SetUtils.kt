package com.norvavel.translate

/** Small static helpers of the app's coroutine copy. */
object SetUtils {
    /** A job's final state as the Result its continuation resumes with. */
    @JvmStatic
    @JvmName("unboxResult")
    @Suppress("UNCHECKED_CAST")
    fun <T> unboxResult(state: Any?): Result<T> =
        when (val copyState = JobHandleBase.toCopyState(state)) {
            is CompletionState -> Result.failure(copyState.cause)
            else -> Result.success(copyState as T)
        }

    /** The identity hash of an object in hex, as toString shows it. */
    @JvmStatic
    fun hexAddress(obj: Any?): String = Integer.toHexString(System.identityHashCode(obj))
}
