package com.norvavel.translate;

import java.io.Serializable;
import java.util.AbstractCollection;

import javax.annotation.CheckForNull;

/**
 * Guava's ImmutableCollection as the ImmutableList2 copy names it: copies itself into an array,
 * and a list that keeps its elements in an array hands that array out (internalArray, with the
 * range startIndex..endIndex).
 */
public abstract class ImmutableCollection2 extends AbstractCollection implements Serializable {
    public int copyInto(Object[] array) {
        int i = 0;
        for (Object o : this) {
            array[i++] = o;
        }
        return i;
    }

    @CheckForNull
    public Object[] internalArray() {
        return null;
    }

    public int startIndex() {
        throw new UnsupportedOperationException();
    }

    public int endIndex() {
        throw new UnsupportedOperationException();
    }
}
