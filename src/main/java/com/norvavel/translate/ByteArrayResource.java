/*
 * Wraps a non-null byte array as a ResourceHolder2, reporting byte[] as its class and the array
 * length as its size; the constructor keeps the caller's array itself, so later changes to it show
 * through get, and recycle releases nothing.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

public final class ByteArrayResource implements ResourceHolder2<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] obj) {
        ModelPreloadRegistrar.checkNotNull(obj);
        this.bytes = obj;
    }

    @Override
    @NonNull
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    @NonNull
    public final byte[] get() {
        return this.bytes;
    }

    @Override
    public final int getSize() {
        return this.bytes.length;
    }

    @Override
    public final void recycle() {

    }
}
