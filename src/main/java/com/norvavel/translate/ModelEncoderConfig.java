/*
 * Singleton Encoder meant for ModelData values written to a ProtoWriter. Its static block builds a
 * chain of eight field descriptors and hands the outermost one to LogHelper.configure when the
 * class loads.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ModelEncoderConfig implements Encoder {
    public static final ModelEncoderConfig INSTANCE = new ModelEncoderConfig();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ModelData model = (ModelData) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }

    // Field descriptors with tags 1 to 8.
    static {
        // All eight type variables refer to the same MarkerAnnotation class; each one keys one
        // level of the nesting below.
        Class<MarkerAnnotation> type1 = MarkerAnnotation.class;
        Class<MarkerAnnotation> type2 = MarkerAnnotation.class;
        Class<MarkerAnnotation> type3 = MarkerAnnotation.class;
        Class<MarkerAnnotation> type4 = MarkerAnnotation.class;
        Class<MarkerAnnotation> type5 = MarkerAnnotation.class;
        Class<MarkerAnnotation> type6 = MarkerAnnotation.class;
        Class<MarkerAnnotation> type7 = MarkerAnnotation.class;
        Class<MarkerAnnotation> type8 = MarkerAnnotation.class;
        NumberMode mode = NumberMode.DEFAULT;
        // The chain is built from the inside out: the innermost level pairs type1 with tag 1. Each
        // buildDescriptor call then wraps the previous level with the next tag, 2 through 8, and
        // all of them use the same number mode. The tag-8 level is the one passed to configure.
        LogHelper.configure(EncoderRegistry2.of(type8,
                FieldEncoding.buildDescriptor(EncoderRegistry2.of(type7,
                FieldEncoding.buildDescriptor(EncoderRegistry2.of(type6,
                FieldEncoding.buildDescriptor(EncoderRegistry2.of(type5,
                FieldEncoding.buildDescriptor(EncoderRegistry2.of(type4,
                FieldEncoding.buildDescriptor(EncoderRegistry2.of(type3,
                FieldEncoding.buildDescriptor(EncoderRegistry2.of(type2,
                FieldEncoding.buildDescriptor(EncoderRegistry2.of(type1, new ProtobufAnnotationImpl(1, mode)),
                2, mode)), 3, mode)), 4, mode)), 5, mode)), 6, mode)), 7, mode)), 8, mode)));
    }
}
