/*
 * Singleton encoder for EqualityKey values written through a ProtoWriter. Its static block nests
 * four MessageTypeInfo descriptors carrying tags 1 to 4, from the inside out, and passes the
 * result to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ModelEncoder implements ObjectEncoder2 {
    public static final ModelEncoder instance = new ModelEncoder();

    static {
        Class<MessageTypeInfo> type = MessageTypeInfo.class;
        LogHelper.unmodifiableCopy(PropertyValidator.withAnnotation(type,
                TypeUtils.withTag(PropertyValidator.withAnnotation(type,
                TypeUtils.withTag(PropertyValidator.withAnnotation(type,
                TypeUtils.withTag(PropertyValidator.withAnnotation(type, new EnumFieldCodec(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EqualityKey equalityKey = (EqualityKey) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
