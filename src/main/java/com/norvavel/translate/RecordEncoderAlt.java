/*
 * Provides one shared ObjectEncoder2 for EncodedMessage values written to a ProtoWriter.
 * Statically it builds an EncodingAnnotation entry from IntEncodingConfig 1, annotates it with
 * number 2, both in SampleEncoding.DEFAULT, builds again on that result and passes it to
 * LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class RecordEncoderAlt implements ObjectEncoder2 {
    public static final RecordEncoderAlt INSTANCE = new RecordEncoderAlt();

    static {
        Class<EncodingAnnotation> cls = EncodingAnnotation.class;
        Class<EncodingAnnotation> cls2 = EncodingAnnotation.class;
        SampleEncoding mode = SampleEncoding.DEFAULT;
        LogHelper.unmodifiableCopy(StringUtils2.build(cls2, Annotations.annotate(StringUtils2.build(cls, new IntEncodingConfig(1, mode)), 2, mode)));
    }

    @Override // com.norvavel.translate.ObjectEncoder2
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedMessage message = (EncodedMessage) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }
}
