/*
 * Provides a single shared Encoder instance for EncodedRecord values.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class AnnotatedValueEncoder implements Encoder {

    public static final AnnotatedValueEncoder INSTANCE = new AnnotatedValueEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedRecord record = (EncodedRecord) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }

    static {
        // Builds nested AnnotatedValue descriptors from the inside out: the innermost carries
        // field tag 1, then each DescriptorChain.append wraps the previous descriptor with the
        // next tag, first 2 and then 3.
        LogHelper.unmodifiableCopy(ClassDescriptorBuilder.of(AnnotatedValue.class,
                DescriptorChain.append(ClassDescriptorBuilder.of(AnnotatedValue.class,
                        DescriptorChain.append(ClassDescriptorBuilder.of(AnnotatedValue.class, new FieldTag(1)), 2)), 3)));
    }
}
