/*
 * Provides one shared encoder instance for ReservedD values. When the class loads, it registers
 * with LogHelper a three-level chain of ReservedAnnotation descriptors.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class DcSchemaRegistrarC implements ObjectEncoder2 {
    public static final DcSchemaRegistrarC INSTANCE = new DcSchemaRegistrarC();

    // Registers the nested descriptors for tags 1 to 3
    static {
        // FieldTag(1) is innermost, and the two enclosing withTag calls add tags 2 and 3.
        LogHelper.register(ClassDescriptorBuilder.forClass(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.forClass(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.forClass(ReservedAnnotation.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReservedD reservedD = (ReservedD) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
