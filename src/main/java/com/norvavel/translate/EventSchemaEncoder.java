/*
 * Singleton Encoder for ResourceHolder3 values written to a ProtoWriter; encode casts both
 * arguments, so passing other types fails with ClassCastException.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EventSchemaEncoder
        implements Encoder {
    public static final EventSchemaEncoder INSTANCE;

    static {
        EventSchemaEncoder localAutoProtoEncoderDoNotUseEncoder = new EventSchemaEncoder();
        INSTANCE = localAutoProtoEncoderDoNotUseEncoder;
        // Builds a FieldAnnotation descriptor chaining tags 1 and 2, each with
        // SampleEncoding.DEFAULT, and hands it to LogHelper.unmodifiableCopy once at class load.
        LogHelper.unmodifiableCopy(StringUtils2.withProperty(FieldAnnotation.class, Annotations.withTag(StringUtils2.withProperty(FieldAnnotation.class, new IntEncodingConfig(1, SampleEncoding.DEFAULT)), 2, SampleEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object paramObject1, Object paramObject2)
            throws IOException {
        ResourceHolder3 eventModel = (ResourceHolder3) paramObject1;
        ProtoWriter protoWriter = (ProtoWriter) paramObject2;
        throw null;
    }
}
