package com.norvavel.translate

import kotlinx.coroutines.flow.Flow

/**
 * A [Flow] operator which filters out repeating elements.
 * The [keySelector] is applied to each received element to extract a key used
 * to determine whether two elements should be considered equivalent.
 */
class DistinctFlow<T>(@JvmField val upstream: Flow<T>) : Flow<T> {
    @JvmField
    val keySelector: (T) -> Any? = FunctionHolder.identityFunction

    /** Two keys are considered equal if [equivalence] returns `true`. */
    @JvmField
    val equivalence: (Any?, Any?) -> Boolean = FunctionHolder.equalsFunction

    /**
     * State is kept per collect call, so every new collector starts fresh and gets the first
     * element.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        // A sentinel instead of null, so the first element is emitted even when its key is null.
        var previousKey: Any? = PhoneLoginComponentRegistrar.NULL_MARKER
        upstream.collect { value ->
            val key = keySelector(value)
            // The sentinel is checked by identity before equivalence, which never sees it.
            if (previousKey === PhoneLoginComponentRegistrar.NULL_MARKER || !equivalence(previousKey, key)) {
                previousKey = key
                collector.emit(value)
            }
        }
    }
}
