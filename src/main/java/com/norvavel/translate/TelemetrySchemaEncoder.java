/*
 * Singleton Encoder for Placeholder values written to a ProtoWriter; encode casts both arguments,
 * so passing other types fails with ClassCastException.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TelemetrySchemaEncoder
        implements Encoder {
    public static final TelemetrySchemaEncoder INSTANCE;

    static {
        TelemetrySchemaEncoder localAutoProtoEncoderDoNotUseEncoder = new TelemetrySchemaEncoder();
        INSTANCE = localAutoProtoEncoderDoNotUseEncoder;
        // Builds a FieldAnnotation descriptor chaining tags 1, 2 and 3, each with
        // SampleEncoding.DEFAULT, and passes it to LogHelper.unmodifiableCopy once at class load.
        LogHelper.unmodifiableCopy(StringUtils2.withProperty(FieldAnnotation.class, Annotations.withTag(StringUtils2.withProperty(FieldAnnotation.class, Annotations.withTag(StringUtils2.withProperty(FieldAnnotation.class, new IntEncodingConfig(1, SampleEncoding.DEFAULT)), 2, SampleEncoding.DEFAULT)), 3, SampleEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object object1) throws IOException {
        Placeholder placeholder = (Placeholder) object;
        ProtoWriter protoWriter = (ProtoWriter) object1;
        throw null;
    }
}
