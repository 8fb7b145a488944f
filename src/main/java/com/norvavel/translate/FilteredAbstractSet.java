/*
 * AbstractSet base that sends removeAll through SetUtils and makes retainAll reject a null
 * collection up front.
 */
package com.norvavel.translate;

import java.util.AbstractSet;
import java.util.Collection;

public abstract class FilteredAbstractSet<E> extends AbstractSet<E> {
    @Override
    public boolean removeAll(Collection<?> collection) {
        return SetUtils.removeAll(this, collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        // Throws NullPointerException for a null collection before delegating, even when the set
        // is empty.
        collection.getClass();
        return super.retainAll((Collection<?>) collection);
    }
}
