/*
 * Singleton encoder for EncodedEntry values written through a ProtoWriter. Its static block begins
 * with an IntEncodingConfig of tag 1 and builds outward to tag 7, wrapping each level with
 * StringUtils2.withAnnotation for FieldAnnotationType and with Annotations.withTag.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderC implements ObjectEncoder2 {

    public static final ProtoEncoderC instance = new ProtoEncoderC();

    static {
        Class<FieldAnnotationType> type = FieldAnnotationType.class;
        // One encoding value is shared by all seven tags.
        SampleEncoding encoding = SampleEncoding.DEFAULT;
        LogHelper.unmodifiableCopy(StringUtils2.withAnnotation(type,
                Annotations.withTag(StringUtils2.withAnnotation(type,
                Annotations.withTag(StringUtils2.withAnnotation(type,
                Annotations.withTag(StringUtils2.withAnnotation(type,
                Annotations.withTag(StringUtils2.withAnnotation(type,
                Annotations.withTag(StringUtils2.withAnnotation(type,
                Annotations.withTag(StringUtils2.withAnnotation(type, new IntEncodingConfig(1, encoding)), 2, encoding)),
                3, encoding)), 4, encoding)), 5, encoding)), 6, encoding)), 7, encoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedEntry encodedEntry = (EncodedEntry) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
