/*
 * Registers one field descriptor, index 1, with DescriptorSink at class initialization and exposes
 * a shared INSTANCE as the ObjectEncoder2 for SingleTagEvent.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SingleTagEventEncoder
    implements ObjectEncoder2 {
    public static final SingleTagEventEncoder INSTANCE = new SingleTagEventEncoder();

    // field descriptor for index 1
    static {
        DescriptorSink.accept(IndexDescriptors.of(FieldIndex.class, new FieldIndexValue(1)));
    }

    @Override
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        // Both casts fail with ClassCastException on objects of other types.
        SingleTagEvent event = (SingleTagEvent)obj;
        ProtoWriter protoWriter = (ProtoWriter)objectEncoderContext;
        throw null;
    }
}
