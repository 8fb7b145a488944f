/*
 * Singleton encoder for ThreeFieldMessage. Its static initializer nests TaggedClassBuilder
 * descriptors three deep, with TagValue(1) innermost and enclosing levels numbered 2 and 3, and
 * passes the result to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ThreeFieldMessageEncoder implements ObjectEncoder2 {
    public static final ThreeFieldMessageEncoder INSTANCE = new ThreeFieldMessageEncoder();

    static {
        LogHelper.unmodifiableCopy(TaggedClassBuilder.of(TagAnnotation.class,
                TaggedNestingBuilder.of(TaggedClassBuilder.of(TagAnnotation.class,
                TaggedNestingBuilder.of(TaggedClassBuilder.of(TagAnnotation.class, new TagValue(1)), 2)), 3)));
    }

    public ThreeFieldMessageEncoder() {
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        // Wrong argument types fail at these casts with ClassCastException, before the throw is
        // reached.
        ThreeFieldMessage message = (ThreeFieldMessage) value;
        ProtoWriter writer = (ProtoWriter) context;
        // Encoding is not supported; always fails.
        throw null;
    }
}
