/*
 * Exposes a single shared encoder instance whose static block builds a property map from a class
 * descriptor with field tag 1. encode casts its arguments to the expected types and then always
 * throws NullPointerException.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EventEncoder7 implements ObjectEncoder2 {
    public static final EventEncoder7 INSTANCE;

    static {
        INSTANCE = new EventEncoder7();
        PropertyMaps.unmodifiableCopy(ClassDescriptorBuilder.of(ReservedAnnotation.class, new FieldTag(1)));
    }

    @Override
    public final void encode(Object obj, final Object ctx) throws IOException {
        StubE result = (StubE) obj;
        final ProtoWriter encoderContext = (ProtoWriter) ctx;
        throw null;
    }
}
