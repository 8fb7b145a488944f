/*
 * Encoder singleton for EncodableItem values; loading the class nests MarkerAnnotation descriptors
 * for tags 1 to 3 and passes them to LogHelper.unmodifiableCopy, keeping nothing, while encode
 * casts its arguments and always throws.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ModelEncoder6 implements ObjectEncoder2 {

    public static final ModelEncoder6 INSTANCE = new ModelEncoder6();

    static {
        LogHelper.unmodifiableCopy(
                EncoderRegistry2.register(MarkerAnnotation.class,
                        FieldEncoding.buildDescriptor(EncoderRegistry2.register(MarkerAnnotation.class, FieldEncoding.buildDescriptor(EncoderRegistry2.register(MarkerAnnotation.class, new ProtobufAnnotationImpl(1, NumberMode.DEFAULT)), 2, NumberMode.DEFAULT)), 3, NumberMode.DEFAULT)));
    }

    @Override
    public final void encode(Object loadEntityLog, Object p0) throws IOException {
        EncodableItem item = (EncodableItem) loadEntityLog;
        ObjectEncoderContext2 context = (ObjectEncoderContext2) p0;
        throw null;
    }
}
