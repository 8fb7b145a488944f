/*
 * A singleton ObjectEncoder2 whose encode takes an EncodedMessage and a ProtoWriter. Loading the
 * class registers one TableFieldAnnotation descriptor through LogHelper.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TableEncoderConfig implements ObjectEncoder2 {
    public static final TableEncoderConfig INSTANCE = new TableEncoderConfig();

    static {
        final Class<TableFieldAnnotation> type = TableFieldAnnotation.class;
        // The descriptor is built inside out: IntEncodingConfig(1, DEFAULT) is innermost, then
        // Annotations.annotate adds tags 2 and 3, each with SampleEncoding.DEFAULT.
        LogHelper.register(StringUtils2.field(type, Annotations.annotate(StringUtils2.field(type, Annotations.annotate(StringUtils2.field(type, new IntEncodingConfig(1, SampleEncoding.DEFAULT)), 2, SampleEncoding.DEFAULT)), 3, SampleEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedMessage message = (EncodedMessage) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
