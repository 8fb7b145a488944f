package com.norvavel.translate;

/**
 * Describes one kind of primitive array an array pool keeps (Glide's ArrayAdapterInterface, which
 * the served Glide keeps package-private): its log tag, an array's length, a new array of a given
 * length, and the size of one element in bytes.
 */
public interface ArrayPoolAdapter<T> {
    String getTag();

    int getArrayLength(Object array);

    Object newArray(int length);

    int getElementSizeInBytes();
}
