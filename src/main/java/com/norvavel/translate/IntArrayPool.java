/*
 * Pool adapter for int arrays, reporting four bytes per element, reading lengths, allocating new
 * arrays and tagging them IntegerArrayPool.
 */
package com.norvavel.translate;

public final class IntArrayPool implements ArrayPoolAdapter<int[]> {
    // bytes per int element
    @Override
    public final int getElementSizeInBytes() {
        return 4;
    }

    @Override
    public final int getArrayLength(Object obj) {
        // Anything other than an int[] throws ClassCastException.
        return ((int[]) obj).length;
    }

    @Override
    public final Object newArray(int i) {
        return new int[i];
    }

    @Override
    public final String getTag() {
        return "IntegerArrayPool";
    }
}
