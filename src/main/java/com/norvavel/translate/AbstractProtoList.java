package com.norvavel.translate;

import java.util.AbstractList;

/**
 * Base of ProtoArrayList (protobuf's AbstractProtobufList in this copy): mutators call
 * ensureMutable, which throws once compact() has made the list immutable. In RandomAccessList2's
 * names (as ListFieldMerger uses them) compact() makes the list immutable, isFastEmpty() tells
 * whether it may still change, and sliceFrom(capacity) is a mutable copy with that capacity.
 */
public abstract class AbstractProtoList<E> extends AbstractList<E> implements RandomAccessList2<E> {
    public boolean mutable = true;

    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public abstract RandomAccessList2 mutableCopy(int capacity);

    @Override
    public final void compact() {
        mutable = false;
    }

    @Override
    public final boolean isFastEmpty() {
        return mutable;
    }

    @Override
    public final RandomAccessList2<E> sliceFrom(int capacity) {
        return mutableCopy(capacity);
    }
}
