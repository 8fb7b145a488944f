// Stand-in for the unserved R8-renamed clearcut internal com.google.android.gms.internal.clearcut.e
// (MessageSchema of the protobuf-lite copy inside Play services clearcut: the table-driven
// reader/writer of one message class), not the real SDK. The field-table walk is not part of this
// build: the stand-in makes new instances and handles a message's unknown fields through its
// UnknownFieldSchema, and refuses what needs the field table.
package com.google.android.gms.internal.clearcut;

import com.norvavel.translate.DefaultMessage;
import com.norvavel.translate.ExtensionRegistry;
import com.norvavel.translate.ExtensionSchemaBase;
import com.norvavel.translate.ExtensionSchemas;
import com.norvavel.translate.ExtraValue;
import com.norvavel.translate.FieldWriter;
import com.norvavel.translate.InfoFactory;
import com.norvavel.translate.MessageSchema;
import com.norvavel.translate.ProtoWriter2;
import com.norvavel.translate.ResultInfo;
import com.norvavel.translate.SchemaCodec;
import com.norvavel.translate.SchemaHolder2;
import com.norvavel.translate.UnknownFieldSchema;

import java.io.IOException;

@SuppressWarnings({"rawtypes", "unchecked"})
public class e<T> implements MessageSchema<T>, SchemaCodec<T> {
    public final DefaultMessage defaultInstance;
    public final UnknownFieldSchema unknownFieldSchema;
    public final SchemaHolder2 newInstanceSchema;

    protected e(DefaultMessage defaultInstance, UnknownFieldSchema unknownFieldSchema, SchemaHolder2 newInstanceSchema) {
        this.defaultInstance = defaultInstance;
        this.unknownFieldSchema = unknownFieldSchema;
        this.newInstanceSchema = newInstanceSchema;
    }

    /** The schema of the message that messageInfo describes. */
    public static <T> e<T> m(ResultInfo messageInfo, SchemaHolder2 newInstanceSchema, InfoFactory listFieldSchema,
            UnknownFieldSchema unknownFieldSchema, ExtensionSchemaBase extensionSchema, ExtensionSchemas mapFieldSchema) {
        // Only the default message, the unknown-field schema and the new-instance schema are kept;
        // the list, extension and map field schemas are ignored, where protobuf-lite's
        // MessageSchema builds its field table from them.
        return new e<>(messageInfo.getSource(), unknownFieldSchema, newInstanceSchema);
    }

    // Each operation ending in this exception reads, writes, sizes, compares, hashes or merges the
    // fields in protobuf-lite's MessageSchema.
    static UnsupportedOperationException noFieldTable() {
        return new UnsupportedOperationException("stand-in: clearcut's table-driven message schema is not in this build");
    }

    @Override
    public T newInstance() {
        return (T) (newInstanceSchema != null ? newInstanceSchema.newInstance(defaultInstance) : ((c) defaultInstance).i(4));
    }

    @Override
    public void makeImmutable(Object message) {
        unknownFieldSchema.makeImmutable(message);
    }

    @Override
    public void writeTo(Object message, FieldWriter writer) throws IOException {
        throw noFieldTable();
    }

    @Override
    public void mergeFrom(Object message, byte[] data, int position, int endPosition, ExtensionRegistry extensionRegistry) throws IOException {
        throw noFieldTable();
    }

    @Override
    public boolean isInitialized(Object message) {
        throw noFieldTable();
    }

    @Override
    public boolean equalsMessages(Object message, Object other) {
        throw noFieldTable();
    }

    @Override
    public int getSerializedSize(Object message) {
        throw noFieldTable();
    }

    @Override
    public int computeHashCode(Object message) {
        throw noFieldTable();
    }

    @Override
    public void mergeInto(Object message, Object other) {
        throw noFieldTable();
    }

    @Override
    public boolean equals(T message, T otherMessage) {
        return equalsMessages(message, otherMessage);
    }

    @Override
    public int hashCode(T message) {
        return computeHashCode(message);
    }

    @Override
    public void mergeFrom(T message, T otherMessage) {
        mergeInto(message, otherMessage);
    }

    @Override
    public void mergeFromBytes(T message, byte[] buffer, int pos, int end, ExtraValue extraValue) throws IOException {
        throw noFieldTable();
    }

    @Override
    public void writeTo(Object message, ProtoWriter2 writer) throws IOException {
        throw noFieldTable();
    }
}
