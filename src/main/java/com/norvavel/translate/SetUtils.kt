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

    /**
     * Removes from the set every element of the collection (Guava's Sets.removeAllImpl): walks the
     * set when the collection is a larger set, otherwise removes the collection's elements one by one.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun removeAll(set: MutableSet<*>, collection: Collection<*>): Boolean {
        val target = set as MutableSet<Any?>
        var changed = false
        if (collection is Set<*> && collection.size > target.size) {
            val iterator = target.iterator()
            while (iterator.hasNext()) {
                if (collection.contains(iterator.next())) {
                    iterator.remove()
                    changed = true
                }
            }
        } else {
            for (element in collection) {
                changed = target.remove(element) || changed
            }
        }
        return changed
    }
}
