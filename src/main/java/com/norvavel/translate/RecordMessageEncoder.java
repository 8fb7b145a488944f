/*
 * Singleton ObjectEncoder2 for RecordMessage values. When the class loads, its static block builds
 * a descriptor from nested ClassDescriptorBuilder.describe and ArrayUtils2.withTag calls over
 * ReservedAnnotation, with tags 1 to 5, and passes it to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class RecordMessageEncoder implements ObjectEncoder2 {
    public static final RecordMessageEncoder INSTANCE = new RecordMessageEncoder();

    static {
        LogHelper.unmodifiableCopy(ClassDescriptorBuilder.describe(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.describe(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.describe(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.describe(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.describe(ReservedAnnotation.class, new FieldTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the caller passes any other types.
        RecordMessage recordMessage = (RecordMessage) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
