/*
 * Shared ObjectEncoder2 instance for EncodedPayload values and ProtoWriter output. Loading the
 * class builds a descriptor for ReservedAnnotation by nesting describe calls, with FieldTag 1
 * innermost and tags 2 and 3 applied outward.
 */
package com.norvavel.translate;

import com.google.android.datatransport.runtime.EncodedPayload;
import java.io.IOException;

public final class ProtoEncoderDc4Config implements ObjectEncoder2 {
    public static final ProtoEncoderDc4Config INSTANCE = new ProtoEncoderDc4Config();

    static {
        LogHelper.unmodifiableCopy(ClassDescriptorBuilder.describe(ReservedAnnotation.class,
                ArrayUtils2.withTag(ClassDescriptorBuilder.describe(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.describe(ReservedAnnotation.class, new FieldTag(1)), 2)),
                        3)));
    }

    @Override
    public final void encode(Object target, Object output) throws IOException {
        // The casts run first, so any other target or output type throws ClassCastException.
        EncodedPayload payload = (EncodedPayload) target;
        ProtoWriter protoWriter = (ProtoWriter) output;
        throw null;
    }
}
