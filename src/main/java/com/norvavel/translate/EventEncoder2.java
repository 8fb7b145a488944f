/*
 * Singleton encoder for EventRecord values against a ProtoWriter. Loading the class builds a
 * three-level descriptor: the innermost ProtobufAnnotationImpl has tag 1, and
 * FieldEncoding.buildDescriptor wraps it with tag 2 and then tag 3, all using NumberMode.DEFAULT.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EventEncoder2 implements ObjectEncoder2 {

    public static final EventEncoder2 INSTANCE = new EventEncoder2();

    static {
        // The descriptor is built for its side effects only; the result is not kept.
        LogHelper.unmodifiableCopy(EncoderRegistry2.create(MarkerAnnotation.class, FieldEncoding.buildDescriptor(EncoderRegistry2.create(MarkerAnnotation.class, FieldEncoding.buildDescriptor(EncoderRegistry2.create(MarkerAnnotation.class, new ProtobufAnnotationImpl(1, NumberMode.DEFAULT)), 2, NumberMode.DEFAULT)), 3, NumberMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        EventRecord eventRecord = (EventRecord) obj;
        ProtoWriter protoWriter = (ProtoWriter) writer;
        throw null;
    }
}
