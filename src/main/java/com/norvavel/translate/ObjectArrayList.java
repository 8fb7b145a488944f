/*
 * Keeps list elements in an array, elements, whose first count slots hold the list; later slots
 * are spare capacity. Every mutator first calls ensureIsMutable from MutableListBase and bumps
 * modCount after the change. EMPTY is a shared zero-length instance with isMutable cleared.
 */
package com.norvavel.translate;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList<E> extends MutableListBase<E> implements RandomAccess {

    public static final ObjectArrayList<Object> EMPTY;

    public E[] elements;
    public int count;

    static {
        EMPTY = new ObjectArrayList<>(new Object[0], 0);
        EMPTY.isMutable = false;
    }

    public ObjectArrayList(E[] elements, int length) {
        this.elements = elements;
        this.count = length;
    }

    @Override
    public ValueObservable mutableCopyWithCapacity(int capacity) {
        // A capacity below count would drop elements, so it is rejected; Arrays.copyOf keeps the
        // first capacity slots and pads the rest with nulls, while count stays the same.
        if (capacity < count) {
            throw new IllegalArgumentException();
        }

        E[] newElements = Arrays.copyOf(elements, capacity);
        return new ObjectArrayList<>(newElements, count);
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();

        // Unlike checkIndex, index equal to count is allowed here and appends at the end.
        if (index < 0 || index > count) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }

        // With spare room the shift works in place because System.arraycopy handles overlapping
        // ranges; for example, count 3 and index 1 moves slots 1 and 2 into 2 and 3.
        if (count < elements.length) {
            // Shift everything over to make room
            System.arraycopy(elements, index, elements, index + 1, count - index);
        } else {
            // Grow the backing array
            int newSize = ArrayUtils2.scaledSize(count, 3, 2, 1);
            @SuppressWarnings("unchecked")
            E[] newArray = (E[]) new Object[newSize];

            // Copy the first part directly
            System.arraycopy(elements, 0, newArray, 0, index);

            // Copy the rest shifted over by one to make room
            System.arraycopy(elements, index, newArray, index + 1, count - index);
            // Both copies leave slot index open in the new array, ready for the write below.
            elements = newArray;
        }

        elements[index] = element;
        count++;
        modCount++;
    }

    public void checkIndex(int index) {
        // Reads, writes and removals need 0 <= index < count.
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }
    }

    public String makeOutOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + count;
    }

    @Override
    public E get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();

        checkIndex(index);
        E value = elements[index];

        // Removing the last element needs no shift; only count drops.
        if (index < count - 1) {
            // Shift everything after the position down.
            System.arraycopy(elements, index + 1, elements, index, count - index - 1);
        }

        count--;
        modCount++;
        return value;
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        checkIndex(index);
        E oldValue = elements[index];
        elements[index] = element;
        modCount++;
        return oldValue;
    }

    @Override
    public boolean add(E element) {
        ensureIsMutable();

        int length = count;
        if (length == elements.length) {
            // Grows by half plus one, which also covers an empty array: length 0 becomes 1, length
            // 4 becomes 7.
            E[] newElements = Arrays.copyOf(elements, length * 3 / 2 + 1);
            elements = newElements;
        }

        elements[length] = element;
        count = length + 1;
        modCount++;
        return true;
    }

    @Override
    public int size() {
        return count;
    }
}
