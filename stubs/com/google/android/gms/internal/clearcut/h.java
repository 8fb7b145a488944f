// Stand-in for the unserved R8-renamed clearcut internal com.google.android.gms.internal.clearcut.h
// (UnknownFieldSetLiteSchema of the protobuf-lite copy inside Play services clearcut), not the real
// SDK: a lite message's unknown fields, kept in its UnknownFieldSetLite.
package com.google.android.gms.internal.clearcut;

import com.norvavel.translate.CodedWriter;
import com.norvavel.translate.FieldWriter;
import com.norvavel.translate.UnknownFieldSchema;
import com.norvavel.translate.UnknownFieldSetLite;

import java.io.IOException;

public final class h extends UnknownFieldSchema<UnknownFieldSetLite, UnknownFieldSetLite> {
    @Override
    public void addVarint(int number, long value, Object fields) {
        ((UnknownFieldSetLite) fields).storeField(number << 3, value);
    }

    @Override
    public int getSerializedSize(UnknownFieldSetLite fields) {
        return fields.getSerializedSize();
    }

    /** Each field as a message-set item: group 1 holding type id 2 and message bytes 3. */
    @Override
    public int getSerializedSizeAsMessageSet(UnknownFieldSetLite fields) {
        int size = 0;
        for (int i = 0; i < fields.count; i++) {
            int length = ((com.norvavel.translate.ByteString2) fields.values[i]).size();
            size += 2 * CodedWriter.computeUInt32Size(1 << 3) + CodedWriter.computeUInt32Size(2 << 3)
                    + CodedWriter.computeUInt32Size(fields.tags[i] >>> 3) + CodedWriter.computeUInt32Size(3 << 3)
                    + CodedWriter.computeUInt32Size(length) + length;
        }
        return size;
    }

    @Override
    public void makeImmutable(Object message) {
        getFromMessage(message).isMutable = false;
    }

    @Override
    public UnknownFieldSetLite getFromMessage(Object message) {
        return ((c<?, ?>) message).unknownFields;
    }

    @Override
    public UnknownFieldSetLite mergeUnknown(Object message, Object other) {
        UnknownFieldSetLite first = (UnknownFieldSetLite) message;
        UnknownFieldSetLite second = (UnknownFieldSetLite) other;
        if (second.equals(UnknownFieldSetLite.EMPTY)) {
            return first;
        }
        int count = first.count + second.count;
        int[] tags = java.util.Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] values = java.util.Arrays.copyOf(first.values, count);
        System.arraycopy(second.values, 0, values, first.count, second.count);
        return new UnknownFieldSetLite(count, tags, values, true);
    }

    @Override
    public UnknownFieldSetLite newBuilder() {
        return UnknownFieldSetLite.newInstance();
    }

    @Override
    public void writeTo(Object fields, FieldWriter writer) throws IOException {
        ((UnknownFieldSetLite) fields).writeTo(writer);
    }

    @Override
    public void setToMessage(Object message, UnknownFieldSetLite fields) {
        ((c<?, ?>) message).unknownFields = fields;
    }

    @Override
    public void writeAsMessageSetTo(Object fields, FieldWriter writer) throws IOException {
        UnknownFieldSetLite set = (UnknownFieldSetLite) fields;
        for (int i = 0; i < set.count; i++) {
            writer.writeMessageOrBytes(set.tags[i] >>> 3, set.values[i]);
        }
    }
}
