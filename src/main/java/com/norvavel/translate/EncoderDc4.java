/*
 * Singleton encoder for PlaceholderHolder values written through a ProtoWriter. At class load it
 * builds descriptors for ReservedAnnotation and passes them to LogHelper.unmodifiableCopy,
 * discarding the result.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EncoderDc4 implements ObjectEncoder2 {
    public static final EncoderDc4 INSTANCE =
        new EncoderDc4();

    static {
        LogHelper.unmodifiableCopy(
            ClassDescriptorBuilder.forClass(ReservedAnnotation.class,
                ArrayUtils2.wrap(ClassDescriptorBuilder.forClass(ReservedAnnotation.class, new IntEncoder(1)), 2))
        );
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Casting the value and the context throws ClassCastException if the caller passes other
        // types.
        PlaceholderHolder holder = (PlaceholderHolder)value;
        ProtoWriter writer =
            (ProtoWriter)context;
        throw null;
    }
}
