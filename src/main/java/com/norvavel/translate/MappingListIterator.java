/*
 * List iterator that passes each element from a wrapped iterator through the owning
 * TransformingList's function before handing it out.
 */
package com.norvavel.translate;

import java.util.ListIterator;

public final class MappingListIterator extends DelegatingListIterator {
    public final TransformingList mapper;

    @Override
    public final Object mapElement(Object obj) {
        return this.mapper.function.apply(obj);
    }

    public MappingListIterator(TransformingList transformingList, ListIterator listIterator) {
        super(listIterator);
        this.mapper = transformingList;
    }
}
