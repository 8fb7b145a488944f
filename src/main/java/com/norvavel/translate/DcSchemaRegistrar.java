/*
 * Provides one shared encoder instance for ReservedC values. When the class loads, it registers a
 * chain of ReservedAnnotation descriptors with LogHelper.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class DcSchemaRegistrar implements ObjectEncoder2 {
    public static final DcSchemaRegistrar INSTANCE = new DcSchemaRegistrar();

    // Registers the nested descriptors for tags 1 to 4
    static {
        // Reads inside out: FieldTag(1) is innermost, and each enclosing withTag passes the
        // descriptor built so far along with the next tag, 2, 3 and then 4.
        LogHelper.register(ClassDescriptorBuilder.forClass(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.forClass(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.forClass(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.forClass(ReservedAnnotation.class, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReservedC reservedC = (ReservedC) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
