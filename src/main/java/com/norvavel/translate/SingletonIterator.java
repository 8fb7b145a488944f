/*
 * Iterates over exactly one value. hasNext is true until next has returned that value, even if it
 * is null, and a further call to next throws NoSuchElementException.
 */
package com.norvavel.translate;

import java.util.NoSuchElementException;

public final class SingletonIterator extends BaseIterator {

    public final Object value;
    public boolean consumed;

    public SingletonIterator(Object value) {
        super(0);
        this.value = value;
    }

    @Override
    public boolean hasNext() {
        return !consumed;
    }

    @Override
    public Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        } else {
            consumed = true;
            return value;
        }
    }
}
