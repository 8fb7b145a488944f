/*
 * An ObjectEncoder2 for EmptyHolderA4 values written to a ProtoWriter, shared through INSTANCE.
 * Loading the class nests ProtoField descriptors for tags 1 to 3, all with the default NumberMode,
 * and passes the chain to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SingleFieldEncoder implements ObjectEncoder2 {
    public static final SingleFieldEncoder INSTANCE = new SingleFieldEncoder();

    static {
        NumberMode mode = NumberMode.DEFAULT;
        LogHelper.unmodifiableCopy(FieldProperties.with(ProtoField.class, FieldTags.next(FieldProperties.with(ProtoField.class, FieldTags.next(FieldProperties.with(ProtoField.class, new ProtobufAnnotationImpl(1, mode)), 2, mode)), 3, mode)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EmptyHolderA4 holder = (EmptyHolderA4) value;
        ProtoWriter writer = (ProtoWriter) context;
        throw null;
    }
}
