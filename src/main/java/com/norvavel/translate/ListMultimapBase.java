/*
 * Base for multimaps that store each key's values as a List in the inherited values map.
 * KeyedValueList is a live view of one key that looks up the map on every call, and ValueIterator
 * walks that key's list. Both create a key's list on first insert through
 * SerializableListMultimap.newValueList, so the enclosing multimap must be of that type or the
 * cast fails. Their removals drop the key once its list becomes empty.
 */
package com.norvavel.translate;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ListMultimapBase<K, V> extends MapBackedMultimap<K, V> {

    public ListMultimapBase() {}

    public ListMultimapBase(HashMap map) {
        super(map);
    }

    /** Iterates over the values of one key, creating or dropping the key's list as needed. */
    public final class ValueIterator implements ListIterator<V> {
        public final K key;
        public List<V> values;
        public ListIterator<V> iterator;

        public ValueIterator(K key) {
            this.key = key;
            // The key must already map to a list; the lookup result is passed through
            // Preconditions3.checkNotNull.
            this.values = Preconditions3.checkNotNull((List<V>) ListMultimapBase.this.values.get(key));
            this.iterator = values.listIterator();
        }

        public ValueIterator(K key, int index) {
            this.key = key;
            this.values = Preconditions3.checkNotNull((List<V>) ListMultimapBase.this.values.get(key));
            // Starts before the element at index, following the List.listIterator(int) contract.
            this.iterator = values.listIterator(index);
        }

        @Override
        public final boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public final boolean hasPrevious() {
            return iterator.hasPrevious();
        }

        @Override
        public final V next() {
            return iterator.next();
        }

        @Override
        public final int nextIndex() {
            return iterator.nextIndex();
        }

        @Override
        public final V previous() {
            return iterator.previous();
        }

        @Override
        public final int previousIndex() {
            return iterator.previousIndex();
        }

        @Override
        public final void add(V element) {
            // The list can be missing after a removal through this iterator dropped the key; a
            // fresh list is then created, stored, and iterated from its start before the element
            // is inserted.
            if (ListMultimapBase.this.values.get(key) == null) {
                List<V> list = ((SerializableListMultimap) ListMultimapBase.this).newValueList();
                ListMultimapBase.this.values.put(key, list);
                values = list;
                iterator = list.listIterator();
            }
            iterator.add(element);
        }

        @Override
        public final void set(V element) {
            iterator.set(element);
        }

        @Override
        public final void remove() {
            iterator.remove();
            // Dropping the key when the last value goes means add must later recreate the list, as
            // handled above.
            if (values.isEmpty()) {
                ListMultimapBase.this.values.remove(key);
            }
        }
    }

    public final List<V> removeKey(Object key) {
        // Returns the key's whole list; the key must be present, since the removed value goes
        // through checkNotNull.
        return Preconditions3.checkNotNull((List<V>) values.remove(key));
    }

    /** List view of the values stored for one key. */
    public final class KeyedValueList extends MapBackedMultimap<K, V>.WrappedCollection implements List<V> {
        public KeyedValueList(K key) {
            super(key);
        }

        /**
         * Looks the list up on each call, so the view follows lists created or dropped after it
         * was made; null while the key has no values.
         */
        public final List<V> currentValues() {
            return (List<V>) ListMultimapBase.this.values.get(key);
        }

        @Override
        public final boolean equals(Object object) {
            List<V> list = currentValues();
            // A key without values compares like an empty list.
            if (list == null) {
                return Collections.emptyList()
                        .equals(object);
            }
            if (object instanceof List) {
                List<?> list2 = (List<?>) object;
                if (list == list2) {
                    return true;
                }
                // Elements are compared pairwise in order, with nulls allowed, so a view holding
                // [a, b] equals any List [a, b] but not [b, a].
                if (list2 != null && list.size() == list2.size()) {
                    Iterator<V> it = list.iterator();
                    Iterator<?> otherIt = list2.iterator();
                    while (it.hasNext() && otherIt.hasNext()) {
                        Object next = it.next();
                        Object next2 = otherIt.next();
                        if (next == null ? next2 == null : next.equals(next2)) {
                        } else {
                            return false;
                        }
                    }
                    if (!it.hasNext() && !otherIt.hasNext()) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public final V get(int index) {
            // Reads require the key to have a list; an absent key fails the checkNotNull instead
            // of acting like an empty list.
            return Preconditions3.checkNotNull(currentValues()).get(index);
        }

        @Override
        public final int hashCode() {
            List<V> list = currentValues();
            if (list == null) {
                return 0;
            }
            // Uses the List.hashCode formula: for values 2 and 3 the result is (31 * 1 + 2) * 31 +
            // 3 = 1026.
            int hash = 1;
            for (V value : list) {
                hash = hash * 31 + (value == null ? 0 : value.hashCode());
            }
            return hash;
        }

        @Override
        public final int indexOf(Object object) {
            return Preconditions3.checkNotNull(currentValues()).indexOf(object);
        }

        @Override
        public final int lastIndexOf(Object object) {
            return Preconditions3.checkNotNull(currentValues()).lastIndexOf(object);
        }

        @Override
        public final ListIterator<V> listIterator() {
            return new ValueIterator(key);
        }

        @Override
        public final V remove(int index) {
            List<V> list = Preconditions3.checkNotNull(currentValues());
            V v = list.remove(index);
            // Taking out the last value removes the key, so the map does not keep an empty list
            // for it.
            if (list.isEmpty()) {
                removeKey(key);
            }
            return v;
        }

        @Override
        public final V set(int index, V value) {
            return Preconditions3.checkNotNull(currentValues()).set(index, value);
        }

        @Override
        public final List<V> subList(int fromIndex, int toIndex) {
            return Preconditions3.checkNotNull(currentValues()).subList(fromIndex, toIndex);
        }

        @Override
        public final ListIterator<V> listIterator(int index) {
            return new ValueIterator(key, index);
        }

        @Override
        public final void add(int index, V element) {
            List<V> list = currentValues();
            // The list is created and stored before inserting, so for a new key only index 0
            // satisfies List.add's index range.
            if (list == null) {
                list = ((SerializableListMultimap) ListMultimapBase.this).newValueList();
                ListMultimapBase.this.values.put(key, list);
            }
            list.add(index, element);
        }

        @Override
        public final boolean addAll(int index, Collection<? extends V> c) {
            List<V> list = currentValues();
            // Unlike add, the new list is stored only if addAll changed it, so adding an empty
            // collection for an absent key leaves it absent.
            if (list == null) {
                list = ((SerializableListMultimap) ListMultimapBase.this).newValueList();
                boolean changed = list.addAll(index, c);
                if (changed) {
                    ListMultimapBase.this.values.put(key, list);
                }
                return changed;
            } else {
                return list.addAll(index, c);
            }
        }
    }
}
