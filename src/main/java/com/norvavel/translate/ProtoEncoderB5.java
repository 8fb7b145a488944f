/*
 * Holds the shared ObjectEncoder2 for ValueEqualityStub values written to a ProtoWriter. Loading
 * the class also builds a ReservedAnnotation descriptor with FieldTag 1.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderB5 implements ObjectEncoder2 {
    public static final ProtoEncoderB5 INSTANCE = new ProtoEncoderB5();

    static {
        LogHelper.unmodifiableCopy(ClassDescriptorBuilder.of(ReservedAnnotation.class, new FieldTag(1)));
    }

    @Override
    public final void encode(Object obj, Object output) throws IOException {
        ValueEqualityStub value = (ValueEqualityStub) obj;
        ProtoWriter writer = (ProtoWriter) output;
        throw null;
    }
}
