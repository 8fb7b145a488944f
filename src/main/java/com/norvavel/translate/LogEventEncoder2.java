/*
 * Encoder singleton for LogEventRecord values written through a ProtoWriter. Its static block
 * assembles tag descriptors for seven numbered fields when the class is first loaded. No number
 * mode is involved, unlike the protobuf-style encoders.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class LogEventEncoder2 implements ObjectEncoder2 {
    public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();

    static {
        // Read inside-out: the innermost FieldTagAnnotationImpl holds tag 1, and each enclosing
        // buildDescriptor call adds the next tag, 2 through 7.
        DescriptorUtil.complete(FieldTagRegistry.withProperty(FieldTagAnnotation.class,
                FieldTagUtil.buildDescriptor(FieldTagRegistry.withProperty(FieldTagAnnotation.class,
                FieldTagUtil.buildDescriptor(FieldTagRegistry.withProperty(FieldTagAnnotation.class,
                FieldTagUtil.buildDescriptor(FieldTagRegistry.withProperty(FieldTagAnnotation.class,
                FieldTagUtil.buildDescriptor(FieldTagRegistry.withProperty(FieldTagAnnotation.class,
                FieldTagUtil.buildDescriptor(FieldTagRegistry.withProperty(FieldTagAnnotation.class,
                FieldTagUtil.buildDescriptor(FieldTagRegistry.withProperty(FieldTagAnnotation.class,
                        new FieldTagAnnotationImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LogEventRecord record = (LogEventRecord) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
