/*
 * Holds the shared ObjectEncoder2 for NoOpHolderA messages written to a ProtoWriter; that shared
 * instance is stored in the field named encode.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderA4 implements ObjectEncoder2 {
    public static final ProtoEncoderA4 encode;

    static {
        Class outerClass = Hl4Message.class;
        Class innerClass = Hl4Message.class;
        SampleEncoding sampleEncoding = SampleEncoding.DEFAULT;
        encode = new ProtoEncoderA4();
        // Builds an Hl4Message descriptor whose inner part carries IntEncodingConfig 1, then
        // annotates it with 2. Both steps use the default SampleEncoding, and the result is copied
        // through LogHelper.unmodifiableCopy.
        LogHelper.unmodifiableCopy(StringUtils2.build(outerClass, Annotations.annotate(StringUtils2.build(innerClass,
                        new IntEncodingConfig(1, sampleEncoding)),
                2, sampleEncoding)));
    }

    @Override
    public final void encode(Object obj, Object output) throws IOException {
        NoOpHolderA message = (NoOpHolderA) obj;
        ProtoWriter writer = (ProtoWriter) output;
        throw null;
    }
}
