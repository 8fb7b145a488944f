/*
 * Firebase ObjectEncoder singleton for ConstantsHolderA3 values written to a ProtoWriter. Its
 * static block builds field descriptors from a single FieldTagImpl(1) wrapped by
 * FieldTagProperties.withTag.
 */
package com.norvavel.translate;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ConstantsEncoder implements ObjectEncoder {
    public static final ConstantsEncoder INSTANCE = new ConstantsEncoder();

    static {
        FieldDescriptors.build(FieldTagProperties.withTag(FieldTag.class, new FieldTagImpl(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ConstantsHolderA3 constantsHolderA3 = (ConstantsHolderA3) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
