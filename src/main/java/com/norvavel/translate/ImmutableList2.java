/*
 * Implements a read-only random-access List whose every query is built from size() and get(i),
 * which subclasses supply. Lookups, equality, hashing, iteration and sublists all go through those
 * two calls, and each mutator throws UnsupportedOperationException.
 */
package com.norvavel.translate;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class ImmutableList2 extends ImmutableCollection2 implements List, RandomAccess {
	/**
	 * One iterator is shared by every empty list, so listIterator on an empty list allocates
	 * nothing.
	 */
	public static final ArrayListIterator EMPTY_ITERATOR;

	static {
		EMPTY_ITERATOR = new ArrayListIterator(ArrayImmutableList.EMPTY, 0);
	}

	@Override
	public final boolean contains(@CheckForNull final Object o) {
		// Inherits the indexOf rule that null is never found, so contains(null) is always false.
		return this.indexOf(o) >= 0;
	}

	@Override
	public final boolean equals(@CheckForNull final Object o) {
		if (o == this) {
			return true;
		}
		notEqual:
		{
			if (!(o instanceof List)) {
				break notEqual;
			}
			final List list = (List) o;
			final int size = this.size();
			if (size != list.size()) {
				break notEqual;
			}
			// Random-access lists are compared by index, and any other list is walked with two
			// iterators.
			if (list instanceof RandomAccess) {
				for (int i = 0; i < size; ++i) {
					final Object value = this.get(i);
					final Object value2 = list.get(i);
					if (value != value2) {
						if (value == null || !value.equals(value2)) {
							break notEqual;
						}
					}
				}
				return true;
			}
			final ArrayListIterator listIterator = this.listIterator(0);
			final Iterator iterator = list.iterator();
			Object value;
			Object value2;
			// The loop continues while elements match. It returns true only when both iterators
			// run out on the same step, and a mismatch or one side ending early leaves the loop
			// with false.
			do {
				if (listIterator.hasNextElement()) {
					if (!iterator.hasNext()) {
						break notEqual;
					}
				} else {
					if (!iterator.hasNext()) {
						return true;
					}
					break notEqual;
				}
				value = listIterator.nextElement();
				value2 = iterator.next();
			} while (value == value2 || (value != null && value.equals(value2)));
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Follows the List hashCode formula; for the elements 1 and 2 it gives (31*1+1)*31+2 =
		// 994.
		int n = 1;
		for (int n2 = size(), i = 0; i < n2; ++i) {
			n = n * 31 + this.get(i).hashCode();
		}
		return n;
	}

	@Override
	public final int indexOf(@CheckForNull final Object o) {
		if (o == null) {
			return -1;
		}
		for (int size = this.size(), i = 0; i < size; ++i) {
			if (o.equals(this.get(i))) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public final Iterator iterator() {
		return this.listIterator(0);
	}

	@Override
	public final int lastIndexOf(@CheckForNull final Object o) {
		if (o == null) {
			return -1;
		}
		for (int i = this.size() - 1; i >= 0; --i) {
			if (o.equals(this.get(i))) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public final ArrayListIterator listIterator(final int n) {
		// Accepts n from 0 to size inclusive, and an empty list then always gets the shared
		// iterator.
		IndexChecks.checkPositionIndex(n, this.size());
		if (this.isEmpty()) {
			return ImmutableList2.EMPTY_ITERATOR;
		}
		return new ArrayListIterator(this, n);
	}

	@Override
	public final ListIterator listIterator() {
		return this.listIterator(0);
	}

	@Override
	public ImmutableList2 subList(final int n, final int n2) {
		IndexChecks.checkPositionIndexes(n, n2, this.size());
		final int length = n2 - n;
		// The full range returns this list and an empty range returns the shared empty list. For
		// example, subList(2, 5) on ten elements gives a view at offset 2 with length 3.
		if (length == this.size()) {
			return this;
		}
		if (length == 0) {
			return ArrayImmutableList.EMPTY;
		}
		return new SubListView(this, n, length);
	}

	@Override
	public int copyInto(final Object[] array) {
		final int size = this.size();
		for (int i = 0; i < size; ++i) {
			array[i] = this.get(i);
		}
		return size;
	}

	@Override
	@Deprecated
	public final void add(final int n, final Object o) {
		throw new UnsupportedOperationException();
	}

	@Override
	@Deprecated
	public final boolean addAll(final int n, final Collection collection) {
		throw new UnsupportedOperationException();
	}

	@Override
	@Deprecated
	public final Object remove(final int n) {
		throw new UnsupportedOperationException();
	}

	@Override
	@Deprecated
	public final Object set(final int n, final Object o) {
		throw new UnsupportedOperationException();
	}
}
