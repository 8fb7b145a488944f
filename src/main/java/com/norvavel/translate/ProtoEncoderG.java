/*
 * Holds a single shared ProtoEncoderG. At class initialisation it builds five nested
 * ClassDescriptorBuilder.a levels over ReservedAnnotation and passes the outermost to LogHelper.c.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderG implements ObjectEncoder2 {

    public static final ProtoEncoderG INSTANCE = new ProtoEncoderG();
    static {
        final Class<ReservedAnnotation> clazz = ReservedAnnotation.class;
        final Class<ReservedAnnotation> clazz2 = ReservedAnnotation.class;
        final Class<ReservedAnnotation> clazz3 = ReservedAnnotation.class;
        final Class<ReservedAnnotation> clazz4 = ReservedAnnotation.class;
        // Reading outward from FieldTag(1), ArrayUtils2.b adds the numbers 2, 4, 5 and 6. clazz
        // through clazz4 are the same class object.
        LogHelper.c(ClassDescriptorBuilder.a(clazz, 
            ArrayUtils2.b(ClassDescriptorBuilder.a(clazz2, 
            ArrayUtils2.b(ClassDescriptorBuilder.a(clazz3, 
            ArrayUtils2.b(ClassDescriptorBuilder.a(clazz4, 
            ArrayUtils2.b(ClassDescriptorBuilder.a(clazz, 
            new FieldTag(1)), 
            2)), 
            4)), 
            5)), 
            6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedRecord record = (EncodedRecord) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
