/*
 * Provides a single shared Encoder instance for ValueWrapper values. When the class loads, its
 * static block builds a descriptor for AnnotatedValue tagged with field 1.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class AnnotatedValueAltEncoder implements Encoder {

    public static final AnnotatedValueAltEncoder INSTANCE = new AnnotatedValueAltEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ValueWrapper wrapper = (ValueWrapper) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }

    static {
        LogHelper.unmodifiableCopy(ClassDescriptorBuilder.of(AnnotatedValue.class, new FieldTag(1)));
    }
}
