/*
 * Keeps one shared encoder instance created when the class loads. Loading also builds a nested
 * descriptor chain over MarkerAnnotation with tags 1, 2 and 3 in default mode.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MessageEncoder9 implements Encoder {
    public static final MessageEncoder9 INSTANCE;

    static {
        INSTANCE = new MessageEncoder9();
        Class<MarkerAnnotation> annotationType = MarkerAnnotation.class;
        EncodingMode2 mode = EncodingMode2.DEFAULT;
        LogHelper.unmodifiableCopy(FieldDescriptors.describe(annotationType, ProtoTags.withTag(FieldDescriptors.describe(annotationType,
                ProtoTags.withTag(FieldDescriptors.describe(annotationType, new ProtobufAnnotationImpl(1, mode)), 2, mode)), 3, mode)));
    }

    /**
     * Casts the request to ResponseMessage and the writer to ProtoWriter, so arguments of any
     * other type fail with ClassCastException.
     */
    @Override
    public final void encode(Object request, Object writer) throws IOException {
        ResponseMessage message = (ResponseMessage) request;
        ProtoWriter output = (ProtoWriter) writer;
        throw null;
    }
}
