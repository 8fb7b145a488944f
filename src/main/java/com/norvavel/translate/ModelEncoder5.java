/*
 * Encoder singleton for ModelPayload; its static block registers with LogHelper a MarkerAnnotation
 * mapping wrapped by MappingUtil.withTag, with an inner annotation built with 1 and an outer tag
 * of 2, both in default number mode, once at class initialisation.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ModelEncoder5 implements Encoder {
    public static final ModelEncoder5 INSTANCE = new ModelEncoder5();

    static {
        LogHelper.register(EncoderRegistry2.mapOf(MarkerAnnotation.class, MappingUtil.withTag(EncoderRegistry2.mapOf(MarkerAnnotation.class, new ProtobufAnnotationImpl(1, NumberMode.DEFAULT)), 2, NumberMode.DEFAULT)));
    }

    @Override // com.norvavel.translate.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ModelPayload model = (ModelPayload) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
