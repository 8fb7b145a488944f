/*
 * Stores doubles in a growable primitive array for an AbstractProtoList, with size counting the
 * used prefix of data. Every mutator first calls ensureIsMutable, and structural changes bump
 * modCount; single inserts grow through FieldSpec2.newCapacity, while addAll from another instance
 * grows to the exact combined size and copies its array in one step. Boxed Double values go
 * through the List-style overrides, while add2 and insertAt take primitives directly.
 */
package com.norvavel.translate;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList2 extends AbstractProtoList implements RandomAccess {
    public double[] data;
    public int size;

    public DoubleArrayList2() {
        this(new double[10], 0);
    }

    /**
     * The array is used as given, without copying; size must not exceed its length.
     */
    public DoubleArrayList2(double[] data, int size) {
        this.data = data;
        this.size = size;
    }

    @Override
    public final void add(int index, Object val) {
        // A null or non-Double value fails the unboxing cast before anything changes.
        insertAt((Double) val, index);
    }

    public final void add2(double x) {
        insertAt(x, size);
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = ProtoUtil.UTF_8;
        // Throws NullPointerException for a null collection before any other work.
        collection.getClass();
        if (!(collection instanceof DoubleArrayList2)) {
            return super.addAll(collection);
        }
        DoubleArrayList2 doubleArrayList = (DoubleArrayList2) collection;
        int i = doubleArrayList.size;
        if (i == 0) {
            return false;
        }
        // Rejects a combined size above Integer.MAX_VALUE: with size 10, at most Integer.MAX_VALUE
        // - 10 elements can be added.
        int i2 = Integer.MAX_VALUE - size;
        if (i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = size + i;
        double[] dArr = data;
        // Grows to exactly the combined size, so each addAll that overflows the capacity copies
        // the array again.
        if (i3 > dArr.length) {
            data = Arrays.copyOf(dArr, i3);
        }
        System.arraycopy(doubleArrayList.data, 0, data, size, doubleArrayList.size);
        size = i3;
        modCount++;
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleArrayList2)) {
            return super.equals(obj);
        }
        DoubleArrayList2 doubleArrayList = (DoubleArrayList2) obj;
        if (size != doubleArrayList.size) {
            return false;
        }
        double[] dArr = doubleArrayList.data;
        // Only the first size slots are compared; spare capacity beyond size is ignored, so lists
        // with different capacities can be equal.
        for (int i = 0; i < size; i++) {
            if (data[i] != dArr[i]) {
                return false;
            }
        }
        return true;
    }

    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfRangeMessage(index));
        }
    }

    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return data[index];
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Hashes each element's bit pattern with the usual multiplier of 31, so equal bit
            // patterns always give equal hashes.
            i = (i * 31) + ProtoUtil.hashLong(Double.doubleToLongBits(data[i2]));
        }
        return i;
    }

    public final void insertAt(double x, int index) {
        ensureIsMutable();
        // index may equal size, which appends.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfRangeMessage(index));
        }
        // With spare room the tail moves right in place; otherwise a larger array is built and the
        // elements before and after index are copied around the gap in one pass.
        if (size < data.length) {
            System.arraycopy(data, index, data, index + 1, size - index);
        } else {
            double[] dArr = new double[FieldSpec2.newCapacity(size, 3, 2, 1)];
            System.arraycopy(data, 0, dArr, 0, index);
            System.arraycopy(data, index, dArr, index + 1, size - index);
            data = dArr;
        }
        data[index] = x;
        size++;
        modCount++;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        ensureIndexInRange(index);
        double[] dArr = data;
        double d = dArr[index];
        // Removing the last element needs no shift; only size shrinks, leaving the old value in
        // the spare slot.
        if (index < size - 1) {
            System.arraycopy(dArr, index + 1, dArr, index, size - index - 1);
        }
        size--;
        modCount++;
        return d;
    }

    @Override
    public final boolean remove(Object obj) {
        ensureIsMutable();
        for (int i = 0; i < size; i++) {
            // Matches with Double.equals, which compares bit patterns, so NaN matches NaN while
            // 0.0 and -0.0 do not; only the first match is removed.
            if (obj.equals(data[i])) {
                double[] dArr = data;
                System.arraycopy(dArr, i + 1, dArr, i, size - i - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        double[] dArr = data;
        // Shifts the tail from toIndex down to fromIndex: with size 5, removing 1 to 3 moves
        // elements 3 and 4 to positions 1 and 2 and leaves size 3.
        System.arraycopy(dArr, toIndex, dArr, fromIndex, size - toIndex);
        size -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final Object set(int index, Object value) {
        // The value is unboxed before the mutability and range checks; set replaces in place and
        // leaves modCount unchanged because size does not change.
        double doubleValue = ((Double)value).doubleValue();
        ensureIsMutable();
        ensureIndexInRange(index);
        double[] dArr = this.data;
        double d = dArr[index];
        dArr[index] = doubleValue;
        return d;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final RandomAccessList2 sliceFrom(int index) {
        if (index < size) {
            throw new IllegalArgumentException();
        }
        return new DoubleArrayList2(Arrays.copyOf(data, index), size);
    }

    public final String outOfRangeMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    static {
        ((AbstractProtoList) new DoubleArrayList2()).isMutable = false;
    }
}
