/*
 * Collects elements into a growable array, data, with size counting used slots; sharedArray marks
 * an array that must be copied before any write.
 */
package com.norvavel.translate;

import java.util.Arrays;
import java.util.Collection;

public final class ListBuilder<E> extends AppUtils {
    public Object[] data = new Object[4];
    public int size = 0;
    public boolean sharedArray;

    public ListBuilder() {
    }

    /**
     * Grows via AppUtils.growCapacity when too small, otherwise clones a shared array; both paths
     * clear sharedArray.
     */
    public final void ensureCapacity(int minCapacity) {
        int oldCapacity = data.length;
        if (oldCapacity < minCapacity) {
            data = Arrays.copyOf(data, AppUtils.growCapacity(oldCapacity, minCapacity));
            sharedArray = false;
        } else if (sharedArray) {
            data = data.clone();
            sharedArray = false;
        }
    }

    public final void append(Object element) {
        // getClass throws NullPointerException for a null element before any slot is used.
        element.getClass();
        ensureCapacity(size + 1);
        data[size++] = element;
    }

    public final void appendAll(RegularImmutableList list) {
        if (list instanceof Collection) {
            int size = this.size;
            ensureCapacity(list.length + size);
            Object[] array = this.data;
            // The returned value becomes the new size after the bulk copy, which starts at the old
            // size.
            this.size = list.copyIntoArray(this.size, array);
            return;
        }
        ImmutableIterator iter = list.listIterator(0);
        while (iter.hasNext()) {
            append(iter.next());
        }
    }

    // The requested capacity is not used
    public ListBuilder(int capacity) {
    }
}
