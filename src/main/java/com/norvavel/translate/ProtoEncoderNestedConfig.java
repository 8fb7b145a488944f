/*
 * Shared ObjectEncoder2 instance for MarkerOne values written to a ProtoWriter. Loading the class
 * builds a MarkerAnnotation descriptor five levels deep: the innermost ProtobufAnnotationImpl has
 * number 1, and each outer buildDescriptor call adds number 2, 3, 4 and then 5, all with
 * NumberMode.DEFAULT.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderNestedConfig implements ObjectEncoder2 {
    /**
     * Single instance that can be shared, since the class declares no instance fields.
     */
    public static final ProtoEncoderNestedConfig INSTANCE = new ProtoEncoderNestedConfig();

    static {
        LogHelper.unmodifiableCopy(EncoderRegistry2.describe(MarkerAnnotation.class,
                FieldEncoding.buildDescriptor(EncoderRegistry2.describe(MarkerAnnotation.class,
                                FieldEncoding.buildDescriptor(EncoderRegistry2.describe(MarkerAnnotation.class,
                                                FieldEncoding.buildDescriptor(EncoderRegistry2.describe(MarkerAnnotation.class,
                                                                FieldEncoding.buildDescriptor(EncoderRegistry2.describe(MarkerAnnotation.class,
                                                                                new ProtobufAnnotationImpl(1, NumberMode.DEFAULT)), 2, NumberMode.DEFAULT)), 3,
                                                        NumberMode.DEFAULT)), 4, NumberMode.DEFAULT)), 5,
                        NumberMode.DEFAULT)));
    }

    @Override
    public final void encode(Object target, Object output) throws IOException {
        // Both casts run first, so a wrong target or output type throws ClassCastException.
        MarkerOne markerOne = (MarkerOne) target;
        ProtoWriter protoWriter = (ProtoWriter) output;
        throw null;
    }
}
