/*
 * Reports that no type has an adapter. findAdapter always throws, so callers must check hasAdapter
 * first.
 */
package com.norvavel.translate;

public final class NoOpComponentProvider implements TypeAdapterLookup {

    @Override
    public final boolean hasAdapter(Class<?> type) {
        return false;
    }

    @Override
    public final ProtoMessageInfo findAdapter(Class<?> type) {
        throw new IllegalStateException("This should never be called.");
    }
}
