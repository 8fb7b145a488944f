package com.norvavel.translate;

import java.io.IOException;

/**
 * Encoder for SentinelKey values. Use the shared INSTANCE.
 */
public final class SentinelKeyEncoder implements ObjectEncoder2 {
    public static final SentinelKeyEncoder INSTANCE = new SentinelKeyEncoder();

    static {
        // The nested descriptor chain carries field tags 1 through 5 for ReservedAnnotation.
        LogHelper.unmodifiableCopy(ClassDescriptorBuilder.describe(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.describe(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.describe(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.describe(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.describe(ReservedAnnotation.class, new FieldTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SentinelKey sentinelKey = (SentinelKey) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
