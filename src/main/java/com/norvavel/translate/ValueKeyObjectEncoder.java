/*
 * Registers descriptors for field indexes 1 to 5 with DescriptorSink when the class is initialized
 * and keeps one shared INSTANCE as the ObjectEncoder2 for ValueKey objects.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ValueKeyObjectEncoder implements ObjectEncoder2 {
    public static final ValueKeyObjectEncoder INSTANCE = new ValueKeyObjectEncoder();

    // field descriptors for indexes 1 to 5
    static {
        // Built inside out: index 1 comes first, then IndexFactory.next adds 2, 3, 4 and 5 in turn
        // before a single call to DescriptorSink.accept.
        DescriptorSink.accept(IndexDescriptors.of(FieldIndex.class,
                IndexFactory.next(IndexDescriptors.of(FieldIndex.class,
                        IndexFactory.next(IndexDescriptors.of(FieldIndex.class,
                                IndexFactory.next(IndexDescriptors.of(FieldIndex.class,
                                        IndexFactory.next(IndexDescriptors.of(FieldIndex.class,
                                                new FieldIndexValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        ValueKey key = (ValueKey) obj;
        ProtoWriter protoWriter = (ProtoWriter) objectEncoderContext;
        throw null;
    }
}
