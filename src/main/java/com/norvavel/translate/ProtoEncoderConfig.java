/*
 * Provides a single shared encoder instance for MessageRecord values. Its static setup nests three
 * ReservedAnnotation descriptors, tagged 1, 2 and 3 from the innermost out, and hands them to
 * LogHelper.unmodifiableCopy without keeping the result.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderConfig implements ObjectEncoder2 {
    public static final ProtoEncoderConfig INSTANCE;

    static {
        INSTANCE = new ProtoEncoderConfig();
        LogHelper.unmodifiableCopy(ClassDescriptorBuilder.describe(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.describe(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.describe(ReservedAnnotation.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        final MessageRecord record = (MessageRecord) obj;
        final ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
