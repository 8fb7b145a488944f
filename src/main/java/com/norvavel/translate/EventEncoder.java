/*
 * Exposes one shared encoder instance and builds a nested descriptor at class load.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EventEncoder implements ObjectEncoder2 {

    public static final EventEncoder INSTANCE = new EventEncoder();

    public EventEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        throw null;
    }

    static {
        // The innermost descriptor has FieldTag 1; each outer one wraps the previous through
        // ArrayUtils2.withTag, with tags 2 then 3.
        LogHelper.unmodifiableCopy(ClassDescriptorBuilder.of(ReservedAnnotation.class,
                ArrayUtils2.withTag(ClassDescriptorBuilder.of(ReservedAnnotation.class,
                        ArrayUtils2.withTag(ClassDescriptorBuilder.of(ReservedAnnotation.class, new FieldTag(1)), 2)), 3)));
    }
}
