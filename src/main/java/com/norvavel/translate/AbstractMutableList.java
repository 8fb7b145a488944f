package com.norvavel.translate;

import java.util.AbstractList;

/**
 * Base of the protobuf list copies (protobuf's AbstractProtobufList): mutators call checkMutable,
 * which throws once makeImmutable has run. copyWithCapacity is ProtoList's copyWithout under the
 * name ObjectArrayList2 overrides.
 */
public abstract class AbstractMutableList extends AbstractList implements ProtoList {
    public boolean isMutable;

    public AbstractMutableList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public abstract ProtoList copyWithCapacity(int capacity);

    @Override
    public final ProtoList copyWithout(int count) {
        return copyWithCapacity(count);
    }

    public final void checkMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean isMutable() {
        return isMutable;
    }

    @Override
    public final void makeImmutable() {
        isMutable = false;
    }
}
