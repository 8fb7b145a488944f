/*
 * Growable list of primitive doubles: elements sit unboxed in array slots 0 to size-1 and are
 * boxed or unboxed as Double at the List methods. Each mutator first calls the superclass's
 * ensureMutable, and add at an index, addAll, remove and removeRange also increment modCount.
 * Growth when full goes through LayoutTagMapFiller.growCapacity, and addAll copies arrays directly
 * only when the other collection is also a DoubleArrayList.
 */
package com.norvavel.translate;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * Implementation of {@link ProtoList} which wraps a double array and tracks its capacity.
 */
public final class DoubleArrayList extends AbstractMutableList implements RandomAccess {

    static {
        new DoubleArrayList(new double[0], 0, false);
    }

    /**
     * Its length is the capacity, which may exceed size; slots from size onward hold no elements.
     */
    public double[] array;

    public int size;

    /**
     * Constructs a mutable {@code DoubleArrayList} with default capacity and size 0.
     */
    public DoubleArrayList() {
        this(new double[10], 0, true);
    }

    /**
     * Constructs a list backed by the given array, holding {@code size} elements.
     */
    public DoubleArrayList(double[] other, int size, boolean isMutable) {
        super(isMutable);
        array = other;
        this.size = size;
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would lose elements, so it throws; otherwise the copy is mutable
        // whatever this list's mutability.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new DoubleArrayList(Arrays.copyOf(array, capacity), size, true);
    }

    @Override
    public void add(int index, Object element) {
        // The unboxing cast throws for null or a non-Double before anything changes.
        double value = (Double) element;
        ensureMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(MessageStrings.buildMessage("Index:", index, ", Size:", size));
        }

        int index2 = index + 1;
        // With room left, the tail shifts right in place; e.g. size 3, index 1 moves the elements
        // at 1 and 2 to 2 and 3.
        if (size < array.length) {
            // Shift everything over to make room
            System.arraycopy(array, index, array, index2, size - index);
        } else {
            // When full, the two copies below fill a larger array around the gap at index, so no
            // separate shift is needed.
            int newSize = LayoutTagMapFiller.growCapacity(size, 3, 2, 1);
            double[] newArray = new double[newSize];

            // Copy the first part directly
            System.arraycopy(array, 0, newArray, 0, index);

            // Copy the rest shifted over by one to make room
            System.arraycopy(array, index, newArray, index2, size - index);
            array = newArray;
        }

        array[index] = value;
        size++;
        modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();

        Charset charset = EncodingDefaults.CHARSET;
        collection.getClass();

        // Other collection types use the superclass's element-by-element path.
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }

        DoubleArrayList list = (DoubleArrayList) collection;
        if (list.size == 0) {
            return false;
        }

        // overflow is the room left before Integer.MAX_VALUE; e.g. size MAX_VALUE-5 with list.size
        // 10 throws, since the int sum would wrap negative.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }

        int newSize = size + list.size;
        // Grows to exactly the needed length, not by the growCapacity step.
        if (newSize > array.length) {
            array = Arrays.copyOf(array, newSize);
        }

        System.arraycopy(list.array, 0, array, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public boolean add(Object o) {
        addDouble((Double) o);
        return true;
    }

    public final void addDouble(double element) {
        ensureMutable();
        if (size == array.length) {
            int length = LayoutTagMapFiller.growCapacity(size, 3, 2, 1);
            double[] newArray = new double[length];
            System.arraycopy(array, 0, newArray, 0, size);
            this.array = newArray;
        }

        array[size++] = element;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public int size() {
        return size;
    }

    /**
     * Comparing doubleToLongBits makes NaN equal NaN and 0.0 differ from -0.0, as Double.equals
     * does; non-DoubleArrayList arguments use the superclass comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DoubleArrayList)) {
            return super.equals(o);
        }
        DoubleArrayList other = (DoubleArrayList) o;
        if (size != other.size) {
            return false;
        }

        double[] arr = other.array;
        for (int i = 0; i < size; i++) {
            if (Double.doubleToLongBits(array[i]) != Double.doubleToLongBits(arr[i])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Follows the List hash rule, 31 times the running result plus each element's
        // Double.hashCode, which folds the 64 bits into 32, so it matches other lists holding the
        // same Double values.
        int result = 1;
        for (int i = 0; i < size; i++) {
            long bits = Double.doubleToLongBits(array[i]);
            Charset charset = EncodingDefaults.CHARSET;
            result = (31 * result) + (int) (bits ^ (bits >>> 32));
        }
        return result;
    }

    /**
     * Uses ==, so a NaN argument is never found and 0.0 matches -0.0; null or non-Double arguments
     * give -1.
     */
    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Double)) {
            return -1;
        }
        double unboxedElement = (Double) element;
        int numElems = size();
        for (int i = 0; i < numElems; i++) {
            if (array[i] == unboxedElement) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        ensureIndexInRange(index);
        double value = array[index];
        // Removing the last element needs no shift; e.g. size 4, index 1 copies the elements at 2
        // and 3 down to 1 and 2.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        // E.g. fromIndex 1, toIndex 3, size 5 copies the elements at 3 and 4 to 1 and 2, leaving
        // size 3.
        System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
        int delta = (toIndex - fromIndex);
        size -= delta;
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        double value = (Double) element;
        ensureMutable();
        ensureIndexInRange(index);
        double previousValue = array[index];
        array[index] = value;
        return previousValue;
    }

    @Override
    public Object get(int index) {
        ensureIndexInRange(index);
        return array[index];
    }

    /**
     * Valid indices run from 0 to size-1, so spare capacity is never read.
     */
    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(MessageStrings.buildMessage("Index:", index, ", Size:", size));
        }
    }
}
