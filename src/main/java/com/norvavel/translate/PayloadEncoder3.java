/*
 * Provides a shared ObjectEncoder2 instance whose class initializer assembles descriptors for
 * seven integer-tagged fields, numbered 1 to 7, all with the default encoding.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class PayloadEncoder3 implements ObjectEncoder2 {
    public static final PayloadEncoder3 INSTANCE = new PayloadEncoder3();

    static {
        // Builds the field descriptors; the result is not kept.
        Class<EncodingTag> cls = EncodingTag.class;
        SampleEncoding encoding = SampleEncoding.DEFAULT;
        // Evaluate from the innermost call outward: propertyMap receives tag 1 first, and each
        // enclosing nextTag call adds the next number, reaching 7 at the outermost level.
        // unmodifiableCopy then wraps the final result.
        LogHelper.unmodifiableCopy(StringUtils2.propertyMap(cls,
                Annotations.nextTag(StringUtils2.propertyMap(cls,
                Annotations.nextTag(StringUtils2.propertyMap(cls,
                Annotations.nextTag(StringUtils2.propertyMap(cls,
                Annotations.nextTag(StringUtils2.propertyMap(cls,
                Annotations.nextTag(StringUtils2.propertyMap(cls,
                Annotations.nextTag(StringUtils2.propertyMap(cls, new IntEncodingConfig(1, encoding)),
                2, encoding)), 3, encoding)), 4, encoding)), 5, encoding)), 6, encoding)), 7, encoding)));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        throw null;
    }
}
