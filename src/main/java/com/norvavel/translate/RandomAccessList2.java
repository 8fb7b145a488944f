/*
 * A List that carries the RandomAccess marker and adds three more operations.
 */
package com.norvavel.translate;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList2<E> extends List<E>, RandomAccess {
    void compact();

    boolean isFastEmpty();

    RandomAccessList2<E> sliceFrom(int i);
}
