/*
 * Shared single encoder for ReservedStubV5 values written through a ProtoWriter. When the class
 * loads, its static block builds a ReservedAnnotation descriptor with field tag 1 and makes an
 * unmodifiable copy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderE implements ObjectEncoder2 {
    public static final ProtoEncoderE instance = new ProtoEncoderE();

    static {
        LogHelper.unmodifiableCopy(
                ClassDescriptorBuilder.of(
                        ReservedAnnotation.class,
                        new FieldTag(1)));
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        ReservedStubV5 reservedStubV5 = (ReservedStubV5) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }
}
