/*
 * WrappedList over one key's values in an AbstractListMultimap that adds only the RandomAccess
 * marker, so generic code may choose indexed access.
 */
package com.norvavel.translate;

import java.util.List;
import java.util.RandomAccess;

/**
 * 随机访问列表
 */
public final class RandomAccessList extends WrappedList implements RandomAccess {

    public RandomAccessList(AbstractListMultimap listMultimap, Object key, List list, WrapperInfo wrapper) {
        super(listMultimap, key, list, wrapper);
    }
}
