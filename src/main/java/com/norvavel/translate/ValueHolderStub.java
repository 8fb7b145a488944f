/*
 * Declares ValueHolder's three accessors: a count, an enabled flag and a SheetWriter key.
 */
package com.norvavel.translate;

public final class ValueHolderStub implements ValueHolder {
    public ValueHolderStub() {
    }

    @Override
    public final int getCount() {
        throw null;
    }

    @Override
    public final boolean isEnabled() {
        throw null;
    }

    @Override
    public final SheetWriter getKey() {
        throw null;
    }
}
