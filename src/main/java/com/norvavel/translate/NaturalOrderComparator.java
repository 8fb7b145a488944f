package com.norvavel.translate;

import java.util.Comparator;

/** AvlTreeMap's natural order: keys compared by their own compareTo. */
public final class NaturalOrderComparator implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        return ((Comparable) a).compareTo(b);
    }
}
