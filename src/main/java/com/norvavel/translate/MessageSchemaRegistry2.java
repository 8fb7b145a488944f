/*
 * Encoder singleton for ConstantsHolderE objects written to a ProtoWriter. When the class loads,
 * it registers nested descriptors for MarkerAnnotation.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MessageSchemaRegistry2 implements ObjectEncoder2 {
    public static final MessageSchemaRegistry2 INSTANCE = new MessageSchemaRegistry2();

    static {
        Class<MarkerAnnotation> cls = MarkerAnnotation.class;
        Class<MarkerAnnotation> cls2 = MarkerAnnotation.class;
        Class<MarkerAnnotation> cls3 = MarkerAnnotation.class;
        NumberMode defaultProtoField = NumberMode.DEFAULT;
        // Registration runs from the inside out with tags 1, 2 and 3, all using
        // NumberMode.DEFAULT, and the finished map is passed to LogHelper.unmodifiableCopy.
        LogHelper.unmodifiableCopy(EncoderRegistry2.register(cls3, TaggedFieldFactory.withTag(EncoderRegistry2.register(cls2, TaggedFieldFactory.withTag(EncoderRegistry2.register(cls, new ProtobufAnnotationImpl(1, defaultProtoField)), 2, defaultProtoField)), 3, defaultProtoField)));
    }

    public MessageSchemaRegistry2() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast first, so an argument of the wrong type fails with
        // ClassCastException.
        ConstantsHolderE protocolHelper = (ConstantsHolderE) obj;
        ProtoWriter objectEncoderContext = (ProtoWriter) obj2;
        throw null;
    }
}
