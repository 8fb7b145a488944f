/*
 * Adapts an iterator of Map.Entry objects so each step returns the entry's value; other element
 * types fail the cast in transform.
 */
package com.norvavel.translate;

import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator extends TransformingIterator {

    @Override
    public final Object transform(Object next) {
        return ((Map.Entry)next).getValue();
    }

    public MapValueIterator(Iterator iterator) {
        super(iterator);
    }
}
