/*
 * Holds a single shared ProtoEncoderC3. At class initialisation it builds four nested
 * ClassDescriptorBuilder.a levels over ReservedAnnotation and passes the outermost to LogHelper.c.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderC3 implements ObjectEncoder2 {

    public static final ProtoEncoderC3 INSTANCE = new ProtoEncoderC3();

    static {
        final Class<ReservedAnnotation> clazz = ReservedAnnotation.class;
        final Class<ReservedAnnotation> clazz2 = ReservedAnnotation.class;
        final Class<ReservedAnnotation> clazz3 = ReservedAnnotation.class;
        // FieldTag(1) is innermost, and ArrayUtils2.b adds 2, 3 and 4 moving outward. clazz,
        // clazz2 and clazz3 all name the same class.
        LogHelper.c(ClassDescriptorBuilder.a(clazz, 
            ArrayUtils2.b(ClassDescriptorBuilder.a(clazz2, 
            ArrayUtils2.b(ClassDescriptorBuilder.a(clazz3, 
            ArrayUtils2.b(ClassDescriptorBuilder.a(clazz, 
            new FieldTag(1)), 
            2)), 
            3)), 
            4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedMessage message = (EncodedMessage) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
