/*
 * Singleton Encoder for RecordData values. Its static block registers a two-level descriptor chain
 * with LogHelper when the class loads.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class RecordEncoderConfig implements Encoder {
    public static final RecordEncoderConfig INSTANCE = new RecordEncoderConfig();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        RecordData record = (RecordData) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }

    static {
        Class<ReservedAnnotation> type1 = ReservedAnnotation.class;
        // The inner descriptor carries FieldTag 1; FieldSpec2.withTag wraps it with tag 2.
        LogHelper.configure(EncoderDescriptor.of(ReservedAnnotation.class, com.norvavel.translate.FieldSpec2.withTag(EncoderDescriptor.of(type1, new com.norvavel.translate.FieldTag(1)), 2)));
    }
}
