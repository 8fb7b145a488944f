/*
 * Serves as the base for read-only collections: every mutator throws
 * UnsupportedOperationException. toArray either reuses the caller's array or makes one of the
 * right size, then has the subclass copy its elements in. When the caller's array is too small, a
 * subclass that exposes a backing array is copied from directly instead.
 */
package com.norvavel.translate;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

import javax.annotation.CheckForNull;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY;

    @Override  // java.util.AbstractCollection
    public final Object[] toArray() {
        // Passing the shared empty array forces the too-small path, so the result has exactly
        // size() slots.
        return this.toArray(ImmutableCollection.EMPTY_ARRAY);
    }

    @Override  // java.util.AbstractCollection
    public final Object[] toArray(Object[] array) {
        // Calling getClass makes a null array fail at once with NullPointerException.
        array.getClass();
        int size = this.size();
        int length = array.length;
        if(length < size) {
            Object[] backingArray = this.getBackingArray();
            if(backingArray != null) {
                // Copies from getOffset() up to getLength() of the backing array into a new array
                // of the caller's array type, and copyIntoArray is not called.
                return Arrays.copyOfRange(backingArray, this.getOffset(), this.getLength(), array.getClass());
            }
            array = (Object[])Array.newInstance(array.getClass().getComponentType(), size);
        }
        else if(length > size) {
            // Following the Collection contract, the slot just after the last element is set to
            // null; with size 3 and length 5, index 3 becomes null and index 4 is left as it was.
            array[size] = null;
        }
        this.copyIntoArray(array);
        return array;
    }

    @Override  // java.util.AbstractCollection
    @Deprecated
    public final boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override  // java.util.AbstractCollection
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * toArray relies on this to fill the array it returns.
     */
    abstract int copyIntoArray(Object[] array);

    @Override  // java.util.AbstractCollection
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    int getLength() {
        throw new UnsupportedOperationException();
    }

    @CheckForNull
    Object[] getBackingArray() {
        return null;
    }

    int getOffset() {
        throw new UnsupportedOperationException();
    }

    @Override  // java.util.AbstractCollection
    @Deprecated
    public final boolean remove(@CheckForNull Object object) {
        throw new UnsupportedOperationException();
    }

    @Override  // java.util.AbstractCollection
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override  // java.util.AbstractCollection
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    static {
        EMPTY_ARRAY = new Object[0];
    }
}
