/*
 * List view of one key's values in an AbstractListMultimap that delegates to a backing list.
 * Accessors call refreshIfEmpty first. An add that turns an empty list non-empty calls addToMap,
 * and remove calls removeIfEmpty afterwards. subList and the list iterators return views tied to
 * the same key.
 */
package com.norvavel.translate;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public class WrappedList extends WrappedCollection implements List {
    public final AbstractListMultimap multimap;

    @Override
    public final void add(int i, Object obj) {
        refreshIfEmpty();
        // Emptiness is checked before adding, because afterwards the list can no longer be empty;
        // only that empty-to-non-empty step calls addToMap.
        boolean isEmpty = this.delegate.isEmpty();
        ((List) this.delegate).add(i, obj);
        if (isEmpty) {
            addToMap();
        }
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        // An empty collection returns false at once and never reaches addToMap.
        if (collection.isEmpty()) {
            return false;
        }
        // size is taken before adding, so a first insert into an empty list, for example going
        // from 0 to 3 elements, still calls addToMap.
        int size = size();
        boolean addAll = ((List) this.delegate).addAll(i, collection);
        if (addAll) {
            this.delegate.size();
            if (size == 0) {
                addToMap();
                return true;
            }
        }
        return addAll;
    }

    @Override
    public final Object get(int i) {
        refreshIfEmpty();
        return ((List) this.delegate).get(i);
    }

    @Override
    public final int indexOf(@CheckForNull Object obj) {
        refreshIfEmpty();
        return ((List) this.delegate).indexOf(obj);
    }

    @Override
    public final int lastIndexOf(@CheckForNull Object obj) {
        refreshIfEmpty();
        return ((List) this.delegate).lastIndexOf(obj);
    }

    @Override
    public final ListIterator listIterator() {
        refreshIfEmpty();
        return new WrappedListIterator(this);
    }

    @Override
    public final Object remove(int i) {
        refreshIfEmpty();
        Object obj = ((List) this.delegate).remove(i);
        removeIfEmpty();
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        refreshIfEmpty();
        return ((List) this.delegate).set(i, obj);
    }

    @Override
    public final List subList(int i, int i2) {
        refreshIfEmpty();
        List subList = ((List) this.delegate).subList(i, i2);
        // Nested sublists all share the top wrapper as ancestor: this list's own ancestor, or this
        // list when it has none.
        WrappedCollection wrappedCollection = this.ancestor;
        if (wrappedCollection == null) {
            wrappedCollection = this;
        }
        AbstractListMultimap abstractListMultimap = this.multimap;
        abstractListMultimap.getClass();
        // The view keeps this key and that ancestor; a RandomAccess sublist is wrapped as
        // RandomAccessList, and any other as WrappedList.
        return subList instanceof RandomAccess ? new RandomAccessList(abstractListMultimap, this.key, subList, wrappedCollection) : new WrappedList(abstractListMultimap, this.key, subList, wrappedCollection);
    }

    @Override
    public final ListIterator listIterator(int i) {
        refreshIfEmpty();
        return new WrappedListIterator(this, i);
    }

    public WrappedList(AbstractListMultimap abstractListMultimap, Object obj, List list, WrappedCollection wrappedCollection) {
        super(abstractListMultimap, obj, list, wrappedCollection);
        this.multimap = abstractListMultimap;
    }
}
