/*
 * Registers five indexed field descriptors with DescriptorSink once, when the class is
 * initialized, and exposes a shared INSTANCE as the ObjectEncoder2 for ValueHolder4 objects.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ValueHolder4Encoder
    implements ObjectEncoder2 {

    public static final ValueHolder4Encoder INSTANCE = new ValueHolder4Encoder();

    // field descriptors for indexes 1 to 5
    static {
        // Index 1 is the innermost value; each IndexFactory.next wraps everything built so far
        // with the next index, 2 to 5, and the sink receives only the outermost result.
        DescriptorSink.accept(IndexDescriptors.of(FieldIndex.class,
                IndexFactory.next(IndexDescriptors.of(FieldIndex.class,
                        IndexFactory.next(IndexDescriptors.of(FieldIndex.class,
                                IndexFactory.next(IndexDescriptors.of(FieldIndex.class,
                                        IndexFactory.next(IndexDescriptors.of(FieldIndex.class,
                                                new FieldIndexValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        ValueHolder4 holder = (ValueHolder4)obj;
        ProtoWriter protoWriter = (ProtoWriter)objectEncoderContext;
        throw null;
    }
}
