/*
 * A singleton ObjectEncoder2 whose encode takes a ReservedRecord and a ProtoWriter. Loading the
 * class registers, through LogHelper, one descriptor built for ReservedAnnotation.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ExtensionEncoderConfig implements ObjectEncoder2 {
    public static final ExtensionEncoderConfig INSTANCE = new ExtensionEncoderConfig();

    static {
        Class<ReservedAnnotation> cls = ReservedAnnotation.class;
        // The descriptor is built inside out. The innermost ClassDescriptorBuilder.of call takes
        // FieldTag(1), and each enclosing ArrayUtils2.field call passes the next number, from 2 up
        // to 15.
        LogHelper.register(ClassDescriptorBuilder.of(ReservedAnnotation.class, ArrayUtils2.field(ClassDescriptorBuilder.of(cls, ArrayUtils2.field(ClassDescriptorBuilder.of(cls, ArrayUtils2.field(ClassDescriptorBuilder.of(cls, ArrayUtils2.field(ClassDescriptorBuilder.of(cls, ArrayUtils2.field(ClassDescriptorBuilder.of(cls, ArrayUtils2.field(ClassDescriptorBuilder.of(cls, ArrayUtils2.field(ClassDescriptorBuilder.of(cls, ArrayUtils2.field(ClassDescriptorBuilder.of(cls, ArrayUtils2.field(ClassDescriptorBuilder.of(cls, ArrayUtils2.field(ClassDescriptorBuilder.of(cls, ArrayUtils2.field(ClassDescriptorBuilder.of(cls, ArrayUtils2.field(ClassDescriptorBuilder.of(cls, ArrayUtils2.field(ClassDescriptorBuilder.of(cls, ArrayUtils2.field(ClassDescriptorBuilder.of(cls, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)), 15)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast first, so a record or writer of any other type throws
        // ClassCastException.
        ReservedRecord record = (ReservedRecord) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
