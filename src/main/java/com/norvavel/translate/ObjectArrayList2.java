/*
 * Array-backed object list that can be built as immutable. Every mutator calls checkMutable first,
 * and indices are checked against size rather than against the array length. Each change
 * increments modCount.
 */
package com.norvavel.translate;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList2 extends AbstractMutableList implements RandomAccess {

	/**
	 * A shared empty instance, created with isMutable false.
	 */
	public static final ObjectArrayList2 EMPTY = new ObjectArrayList2(new Object[0], 0, false);

	public Object[] elements;
	public int size;

	public ObjectArrayList2(Object[] elements, int size, boolean isMutable) {
		super(isMutable);
		this.elements = elements;
		this.size = size;
	}

	@Override
	public final ProtoList copyWithCapacity(int i) {
		// A capacity below size would drop elements, so it is rejected. For example, size 5 with i
		// = 3 throws.
		if (i < size) {
			throw new IllegalArgumentException();
		}

		Object[] newElements = Arrays.copyOf(elements, i);
		return new ObjectArrayList2(newElements, size, true);
	}

	public final void checkIndex(int index) {
		if (index < 0 || index >= size) {
			throw new IndexOutOfBoundsException(LayoutTagMapFiller.buildMessage("Index:", index, ", Size:", size));
		}
	}

	@Override
	public Object get(int index) {
		checkIndex(index);
		return elements[index];
	}

	@Override
	public Object remove(int index) {
		checkMutable();
		checkIndex(index);
		Object value = elements[index];

		if (index < size - 1) {
			System.arraycopy(
				elements, index + 1, elements, index, size - index - 1);
		}

		size--;
		modCount++;
		return value;
	}

	@Override
	public void add(int index, Object value) {
		checkMutable();

		// index == size is allowed and appends at the end.
		if (index < 0 || index > size) {
			throw new IndexOutOfBoundsException(LayoutTagMapFiller.buildMessage("Index:", index, ", Size:", size));
		}

		// With spare room, the elements from index onward shift right one slot in place. Otherwise
		// a new array is allocated and the two halves are copied around the gap at index.
		if (size < elements.length) {
			System.arraycopy(elements, index, elements, index + 1, size - index);
		} else {
			int newCapacity = ArrayUtils2.scaledSize(size, 3, 2, 1);
			Object[] newElements = new Object[newCapacity];

			System.arraycopy(elements, 0, newElements, 0, index);
			System.arraycopy(elements, index, newElements,index + 1, size - index);

			elements = newElements;
		}

		elements[index] = value;
		size++;
		modCount++;
	}

	@Override
	public Object set(int index, Object value) {
		checkMutable();
		checkIndex(index);
		Object previousValue = elements[index];

		elements[index] = value;
		modCount++;
		return previousValue;
	}

	@Override
	public boolean add(Object value) {
		checkMutable();
		if (size == elements.length) {
			// Grows to size*3/2+1. For example, a full list of 4 grows to capacity 7, and a
			// zero-length array grows to 1.
			int newCapacity = ((size * 3) / 2) + 1;
			Object[] newElements = Arrays.copyOf(elements, newCapacity);

			elements = newElements;
		}

		elements[size++] = value;
		modCount++;
		return true;
	}

	@Override
	public final int size() { return size; }
}
