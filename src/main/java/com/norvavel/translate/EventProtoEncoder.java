/*
 * Exposes one shared ObjectEncoder2 for EmptyHolderD6 records written to a ProtoWriter. Loading
 * the class also builds a nested ReservedAnnotation descriptor.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EventProtoEncoder implements ObjectEncoder2 {
    public static final EventProtoEncoder INSTANCE;

    static {
        Class annotationClass1 = ReservedAnnotation.class;
        Class annotationClass2 = ReservedAnnotation.class;
        Class annotationClass3 = ReservedAnnotation.class;
        Class annotationClass4 = ReservedAnnotation.class;
        INSTANCE = new EventProtoEncoder();
        // The descriptor is built from the inside out. The innermost of call gets FieldTag 1, and
        // the enclosing withTag calls pass 2, 3, 4, then 5. The outermost builder goes to
        // LogHelper.unmodifiableCopy.
        LogHelper.unmodifiableCopy(ClassDescriptorBuilder.of(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.of(annotationClass4, ArrayUtils2.withTag(ClassDescriptorBuilder.of(annotationClass3, ArrayUtils2.withTag(ClassDescriptorBuilder.of(annotationClass2, ArrayUtils2.withTag(ClassDescriptorBuilder.of(annotationClass1, new FieldTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object output) throws IOException {
        EmptyHolderD6 record = (EmptyHolderD6) obj;
        ProtoWriter writer = (ProtoWriter) output;
        throw null;
    }
}
