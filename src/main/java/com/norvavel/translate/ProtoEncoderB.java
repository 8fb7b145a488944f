/*
 * Singleton encoder for EncodedRecord values written through a ProtoWriter. The static block
 * starts from an EnumFieldCodec with tag 1, alternately wraps it in MessageTypeInfo annotations
 * and tags 2 through 7, and hands the seven-level chain to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderB implements ObjectEncoder2 {

    public static final ProtoEncoderB instance = new ProtoEncoderB();

    static {
        Class<MessageTypeInfo> type = MessageTypeInfo.class;
        LogHelper.unmodifiableCopy(PropertyValidator.withAnnotation(type,
                TypeUtils.withTag(PropertyValidator.withAnnotation(type,
                TypeUtils.withTag(PropertyValidator.withAnnotation(type,
                TypeUtils.withTag(PropertyValidator.withAnnotation(type,
                TypeUtils.withTag(PropertyValidator.withAnnotation(type,
                TypeUtils.withTag(PropertyValidator.withAnnotation(type,
                TypeUtils.withTag(PropertyValidator.withAnnotation(type, new EnumFieldCodec(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedRecord encodedRecord = (EncodedRecord) obj;
        ProtoWriter dataEncoder = (ProtoWriter) obj2;
        throw null;
    }
}
