/*
 * Encodes Placeholder10 values with Firebase encoders; loading the class registers
 * ReservedAnnotation three times around field tags 1, 2 and 3.
 */
package com.norvavel.translate;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class PlaceholderEncoder implements ObjectEncoder2 {
    public static final PlaceholderEncoder INSTANCE = new PlaceholderEncoder();

    static {
        Class<ReservedAnnotation> firstType = ReservedAnnotation.class;
        Class<ReservedAnnotation> secondType = ReservedAnnotation.class;
        // Innermost first: FieldTag(1) is registered, tagged 2, registered, tagged 3 and
        // registered again, and the result goes to LogHelper.consume.
        LogHelper.consume(ClassDescriptorBuilder.register(ReservedAnnotation.class, ArrayUtils2.tag(ClassDescriptorBuilder.register(secondType, ArrayUtils2.tag(ClassDescriptorBuilder.register(firstType, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        Placeholder10 placeholder = (Placeholder10)value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
