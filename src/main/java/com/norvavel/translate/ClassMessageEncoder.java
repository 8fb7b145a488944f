/*
 * Encoder singleton whose class initializer registers a three-level nested EncoderConfig for
 * ClassDescriptor with Encoders.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ClassMessageEncoder implements Encoder {
    public static final ClassMessageEncoder INSTANCE = new ClassMessageEncoder();

    static {
        Class<ClassDescriptor> first = ClassDescriptor.class;
        Class<ClassDescriptor> second = ClassDescriptor.class;
        // Inside out: ExtraOptions(1) sits under first and is tagged 2, nested under second and
        // tagged 3, then wrapped by the outer ClassDescriptor config.
        Encoders.register(EncoderConfig.create(ClassDescriptor.class,
                TagSpec.withTag(EncoderConfig.create(second,
                        TagSpec.withTag(EncoderConfig.create(first, new ExtraOptions(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClassMessage classMessage = (ClassMessage) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
