/*
 * Provides a shared ObjectEncoder2 instance for ReservedMarkerA values; its static block passes a
 * MarkerAnnotation entry, built with 1 and NumberMode.DEFAULT, to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ObjectEncoderA implements ObjectEncoder2 {
    public static final ObjectEncoderA INSTANCE = new ObjectEncoderA();

    static {
        LogHelper.unmodifiableCopy(EncoderRegistry2.of(MarkerAnnotation.class, new ProtobufAnnotationImpl(1, NumberMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        ReservedMarkerA value2 = (ReservedMarkerA) value;
        ProtoWriter writer2 = (ProtoWriter) writer;
        throw null;
    }
}
