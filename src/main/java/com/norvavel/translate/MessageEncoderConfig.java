/*
 * A singleton ObjectEncoder2 whose encode takes an EmptyHolderC5 and a ProtoWriter. Loading the
 * class registers one descriptor for MarkerAnnotation through LogHelper.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MessageEncoderConfig implements ObjectEncoder2 {
    public static final MessageEncoderConfig INSTANCE = new MessageEncoderConfig();

    static {
        Class<MarkerAnnotation> cls = MarkerAnnotation.class;
        NumberMode mode = NumberMode.DEFAULT;
        // The descriptor is built inside out: ProtobufAnnotationImpl(1, mode) is innermost, then
        // each FieldProperties.withTag call adds tags 2 through 6, all with the same NumberMode.
        LogHelper.register(EncoderRegistry2.of(cls, FieldProperties.withTag(EncoderRegistry2.of(cls, FieldProperties.withTag(EncoderRegistry2.of(cls, FieldProperties.withTag(EncoderRegistry2.of(cls, FieldProperties.withTag(EncoderRegistry2.of(cls, FieldProperties.withTag(EncoderRegistry2.of(cls, new ProtobufAnnotationImpl(1, mode)), 2, mode)), 3, mode)), 4, mode)), 5, mode)), 6, mode)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyHolderC5 message = (EmptyHolderC5) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
