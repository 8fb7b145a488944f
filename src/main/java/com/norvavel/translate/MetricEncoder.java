/*
 * Shared singleton ObjectEncoder2 for EmptyStubD4 messages written to a ProtoWriter. Loading the
 * class copies a ReservedAnnotation descriptor: an inner build with FieldTag(1) wrapped by
 * ArrayUtils2.createWrapper with 2.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MetricEncoder implements ObjectEncoder2 {
    public static final MetricEncoder instance = new MetricEncoder();

    static {
        LogHelper.unmodifiableCopy(ClassDescriptorBuilder.build(ReservedAnnotation.class, ArrayUtils2.createWrapper(ClassDescriptorBuilder.build(ReservedAnnotation.class, new FieldTag(1)), 2)));
    }

    @Override
    public final void encode(Object message, Object dataEncoder) throws IOException {
        EmptyStubD4 metrics = (EmptyStubD4) message;
        ProtoWriter writer = (ProtoWriter) dataEncoder;
        throw null;
    }
}
