package com.norvavel.translate;

import java.util.Iterator;

/**
 * An iterator that can't remove (Guava's UnmodifiableIterator, kind 0), merged by R8 with
 * protobuf's byte iterator (kind 1: next() boxes nextByte()).
 */
public abstract class BaseIterator implements Iterator {
    public final int kind;

    public BaseIterator(int kind) {
        this.kind = kind;
    }

    public byte nextByte() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        return Byte.valueOf(nextByte());
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
