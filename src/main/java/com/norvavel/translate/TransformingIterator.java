package com.norvavel.translate;

import java.util.Iterator;

/**
 * An iterator that yields each element of the wrapped iterator through transform (Guava's
 * TransformedIterator, as the Guava copies name it); remove removes from the wrapped iterator.
 */
public abstract class TransformingIterator implements Iterator {
    public final Iterator iterator;

    public TransformingIterator(Iterator iterator) {
        this.iterator = iterator;
    }

    public abstract Object transform(Object from);

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return transform(iterator.next());
    }

    @Override
    public final void remove() {
        iterator.remove();
    }
}
