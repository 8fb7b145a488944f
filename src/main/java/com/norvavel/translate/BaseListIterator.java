package com.norvavel.translate;

import java.util.ListIterator;

/** Guava's UnmodifiableListIterator: a list iterator that can't add or set. */
public abstract class BaseListIterator extends BaseIterator implements ListIterator {
    public BaseListIterator() {
        super(0);
    }

    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
