/*
 * Provides a shared ObjectEncoder2 instance whose class initializer assembles descriptors for
 * three integer-tagged fields, numbered 1 to 3, all with the default encoding.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class HeaderEncoder implements ObjectEncoder2 {
    public static final HeaderEncoder INSTANCE = new HeaderEncoder();

    static {
        // Builds the field descriptors; the result is not kept.
        Class<EncodingTag> cls = EncodingTag.class;
        SampleEncoding encoding = SampleEncoding.DEFAULT;
        // Read from the inside out: the innermost propertyMap gets tag 1, and each enclosing
        // nextTag call supplies tags 2 and then 3.
        LogHelper.unmodifiableCopy(StringUtils2.propertyMap(cls,
                Annotations.nextTag(StringUtils2.propertyMap(cls,
                        Annotations.nextTag(StringUtils2.propertyMap(cls, new IntEncodingConfig(1, encoding)), 2, encoding)),
                        3, encoding)));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        throw null;
    }
}
