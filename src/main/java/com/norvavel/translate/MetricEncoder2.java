/*
 * Singleton ObjectEncoder2 for EmptyHelperC values. Its static block builds a descriptor from
 * MarkerAnnotation maps that wrap protobuf field tags 1 and 2, both with the default number mode.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MetricEncoder2 implements ObjectEncoder2 {
    public static final MetricEncoder2 INSTANCE = new MetricEncoder2();

    static {
        Descriptors.create(EncoderRegistry2.of(MarkerAnnotation.class, FieldEncoding.buildDescriptor(EncoderRegistry2.of(MarkerAnnotation.class, new ProtobufAnnotationImpl(1, NumberMode.DEFAULT)), 2, NumberMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyHelperC emptyHelperC = (EmptyHelperC) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
