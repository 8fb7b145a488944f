/*
 * Encoder singleton whose class initializer registers a two-level ClassDescriptor config with
 * Encoders.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class NoOpMarkerEncoder implements Encoder {
    public static final NoOpMarkerEncoder INSTANCE = new NoOpMarkerEncoder();

    static {
        Class<ClassDescriptor> first = ClassDescriptor.class;
        // ExtraOptions(1) goes under first, is tagged 2, and is wrapped by the outer
        // ClassDescriptor config.
        Encoders.register(EncoderConfig.create(ClassDescriptor.class,
                TagSpec.withTag(EncoderConfig.create(first, new ExtraOptions(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NoOpMarker noOpMarker = (NoOpMarker) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
