/*
 * Base for list iterators that refuse changes. remove, add and set each throw
 * UnsupportedOperationException, so subclasses supply only traversal.
 */
package com.norvavel.translate;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ReadOnlyListIterator implements ListIterator, Iterator {
    @Deprecated
    public final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // throwUnsupported always throws, so control never reaches the statement after it.
        throwUnsupported();
        throw null;
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
