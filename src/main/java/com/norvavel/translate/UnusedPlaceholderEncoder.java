/*
 * Firebase ObjectEncoder singleton for UnusedPlaceholderA2 values written to a ProtoWriter. Its
 * static block builds field descriptors from ProtoFieldImpl(1), passed through
 * ProtoFieldSequence.nextField with 2.
 */
package com.norvavel.translate;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class UnusedPlaceholderEncoder implements ObjectEncoder {
    public static final UnusedPlaceholderEncoder INSTANCE = new UnusedPlaceholderEncoder();

    static {
        // A single encoding value is shared, so both fields use NumberEncoding.DEFAULT.
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        FieldDescriptors.build(ProtoFieldProperties.withField(ProtoField.class,
                ProtoFieldSequence.nextField(ProtoFieldProperties.withField(ProtoField.class,
                        new ProtoFieldImpl(1, encoding)), 2, encoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        UnusedPlaceholderA2 unusedPlaceholderA2 = (UnusedPlaceholderA2) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
