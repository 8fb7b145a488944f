/*
 * Singleton encoder for SixFieldMessage. Its static initializer nests TaggedClassBuilder
 * descriptors six deep, with TagValue(1) innermost and each enclosing level numbered 2 through 6,
 * and passes the outermost descriptor to LogHelper.unmodifiableCopy when the class loads.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SixFieldMessageEncoder implements ObjectEncoder2 {
    public static final SixFieldMessageEncoder INSTANCE = new SixFieldMessageEncoder();

    static {
        LogHelper.unmodifiableCopy(TaggedClassBuilder.of(TagAnnotation.class,
                TaggedNestingBuilder.of(TaggedClassBuilder.of(TagAnnotation.class,
                TaggedNestingBuilder.of(TaggedClassBuilder.of(TagAnnotation.class,
                TaggedNestingBuilder.of(TaggedClassBuilder.of(TagAnnotation.class,
                TaggedNestingBuilder.of(TaggedClassBuilder.of(TagAnnotation.class,
                TaggedNestingBuilder.of(TaggedClassBuilder.of(TagAnnotation.class, new TagValue(1)), 2)), 3)), 4)), 5)), 6)));
    }

    public SixFieldMessageEncoder() {
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        // Casting first means that wrong argument types raise ClassCastException before the
        // NullPointerException from throw null.
        SixFieldMessage message = (SixFieldMessage) value;
        ProtoWriter writer = (ProtoWriter) context;
        // Encoding is not supported; always fails.
        throw null;
    }
}
