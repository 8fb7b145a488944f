/*
 * Encoder singleton for MessagePayload; class initialisation registers through LogHelper a
 * FieldAnnotation mapping nested three deep with Annotations.withTag, the innermost
 * IntEncodingConfig built with 1 and the wrappers adding 2 and then 3, all with
 * SampleEncoding.DEFAULT.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoder4 implements Encoder {
    public static final ProtoEncoder4 INSTANCE = new ProtoEncoder4();

    static {
        LogHelper.register(StringUtils2.mapOf(FieldAnnotation.class, Annotations.withTag(StringUtils2.mapOf(FieldAnnotation.class, Annotations.withTag(StringUtils2.mapOf(FieldAnnotation.class, new IntEncodingConfig(1, SampleEncoding.DEFAULT)), 2, SampleEncoding.DEFAULT)), 3, SampleEncoding.DEFAULT)));
    }

    @Override // com.norvavel.translate.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        MessagePayload message = (MessagePayload) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
