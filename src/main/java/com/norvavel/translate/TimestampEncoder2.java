/*
 * A singleton encoder for EncodedTimestamp values; loading the class registers a TagAnnotation
 * descriptor with tag 1 and passes it to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TimestampEncoder2 implements ObjectEncoder2 {
    public static final TimestampEncoder2 INSTANCE = new TimestampEncoder2();

    static {
        LogHelper.unmodifiableCopy(DescriptorFactory.register(TagAnnotation.class, new TagAnnotationImpl(1)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException on any other type.
        EncodedTimestamp timestamp = (EncodedTimestamp) value;
        EncoderContext encoderContext = (EncoderContext) context;

        throw null;
    }
}
