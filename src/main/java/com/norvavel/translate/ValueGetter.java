package com.norvavel.translate;

/**
 * A flow shared by all its collectors (kotlinx's SharedFlow under the copies' name): collect
 * hands every value to each collector and does not end by itself.
 */
public interface ValueGetter<T> extends kotlinx.coroutines.flow.Flow<T> {
}
