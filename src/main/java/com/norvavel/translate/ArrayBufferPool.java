package com.norvavel.translate;

/**
 * A pool of primitive arrays (Glide's ArrayPool as the buffered output stream copy calls it): get
 * hands out an array of the given class of at least the given length, put takes one back.
 */
public interface ArrayBufferPool {
    Object get(Class<?> arrayClass, int size);

    void put(Object array);
}
