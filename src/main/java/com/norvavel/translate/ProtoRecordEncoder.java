/*
 * Encoder for ProtoRecord shared as INSTANCE. Class initialization builds EncodedRecord field
 * descriptors with tags 1, 2 and 3, each in EncodingMode.DEFAULT and each nested inside the next,
 * and passes them to Encoders.build.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoRecordEncoder implements Encoder {
    public static final ProtoRecordEncoder INSTANCE;

    static {
        ProtoRecordEncoder recordEncoder = new ProtoRecordEncoder();
        INSTANCE = recordEncoder;
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        Encoders.build(FieldBuilder.withProperty(EncodedRecord.class, FieldEncoder.withTag(FieldBuilder.withProperty(EncodedRecord.class, FieldEncoder.withTag(FieldBuilder.withProperty(EncodedRecord.class, new FieldSpec(1, encodingMode)), 2, encodingMode)), 3, encodingMode)));
    }

    @Override // com.norvavel.translate.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ProtoRecord protoRecord = (ProtoRecord) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
