/*
 * Random-access List that tracks mutability and can be made immutable.
 */
package com.norvavel.translate;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList extends List, RandomAccess {
    ProtoList copyWithout(int count);

    boolean isMutable();

    void makeImmutable();
}
