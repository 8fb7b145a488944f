/*
 * Abstract operations on a message's unknown fields, where T is the stored field set and B its
 * builder. They cover reading the set from a message and storing it back, merging two sets, adding
 * varints, sizing, and writing in plain or message-set form.
 */
package com.norvavel.translate;

import java.io.IOException;

public abstract class UnknownFieldSchema<T, B> {
    public abstract void addVarint(int i, long j, Object obj);

    public abstract int getSerializedSize(T t);

    public abstract int getSerializedSizeAsMessageSet(T t);

    public abstract void makeImmutable(Object obj);

    public abstract T getFromMessage(Object obj);

    public abstract T mergeUnknown(Object obj, Object obj2);

    public abstract B newBuilder();

    public abstract void writeTo(Object obj, FieldWriter writer) throws IOException;

    public abstract void setToMessage(Object obj, T t);

    public abstract void writeAsMessageSetTo(Object obj, FieldWriter writer) throws IOException;
}
