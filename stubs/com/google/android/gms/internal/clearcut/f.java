// Stand-in for the unserved R8-renamed clearcut internal com.google.android.gms.internal.clearcut.f
// (MessageSetSchema of the protobuf-lite copy inside Play services clearcut), not the real SDK: a
// message-set message without extensions, whose items are all its unknown fields.
package com.google.android.gms.internal.clearcut;

import com.norvavel.translate.DefaultMessage;
import com.norvavel.translate.ExtensionSchemaBase;
import com.norvavel.translate.FieldWriter;
import com.norvavel.translate.UnknownFieldSchema;

import java.io.IOException;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class f<T> extends e<T> {
    // Stored but never read, so extensions are never written, sized, compared, hashed or merged
    // here.
    public final ExtensionSchemaBase extensionSchema;

    public f(UnknownFieldSchema unknownFieldSchema, ExtensionSchemaBase extensionSchema, DefaultMessage defaultMessage) {
        super(defaultMessage, unknownFieldSchema, null);
        this.extensionSchema = extensionSchema;
    }

    @Override
    public void writeTo(Object message, FieldWriter writer) throws IOException {
        unknownFieldSchema.writeAsMessageSetTo(unknownFieldSchema.getFromMessage(message), writer);
    }

    @Override
    public int getSerializedSize(Object message) {
        return unknownFieldSchema.getSerializedSizeAsMessageSet(unknownFieldSchema.getFromMessage(message));
    }

    // Always true, where protobuf's MessageSetSchema checks that its extensions are initialized.
    @Override
    public boolean isInitialized(Object message) {
        return true;
    }

    @Override
    public boolean equalsMessages(Object message, Object other) {
        return unknownFieldSchema.getFromMessage(message).equals(unknownFieldSchema.getFromMessage(other));
    }

    @Override
    public int computeHashCode(Object message) {
        return unknownFieldSchema.getFromMessage(message).hashCode();
    }

    @Override
    public void mergeInto(Object message, Object other) {
        unknownFieldSchema.setToMessage(message,
                unknownFieldSchema.mergeUnknown(unknownFieldSchema.getFromMessage(message), unknownFieldSchema.getFromMessage(other)));
    }
}
