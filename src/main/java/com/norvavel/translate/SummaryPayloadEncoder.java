/*
 * Singleton encoder for SummaryPayload values. Its static block nests four tag steps over
 * FieldTagInfo and hands the chain to Descriptors.build.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SummaryPayloadEncoder implements Encoder {
    public static final SummaryPayloadEncoder INSTANCE = new SummaryPayloadEncoder();

    // Builds the field descriptors for tags 1 to 4.
    static {
        Class<FieldTagInfo> tagClass = FieldTagInfo.class;
        Class<FieldTagInfo> tagClass2 = FieldTagInfo.class;
        Class<FieldTagInfo> tagClass3 = FieldTagInfo.class;
        Class<FieldTagInfo> tagClass4 = FieldTagInfo.class;
        FieldIntEncoding encoding = FieldIntEncoding.DEFAULT;
        // Read inside out: FieldTagConfig gives tag 1 and each enclosing nextTag call adds tags 2,
        // 3 and 4, every step using FieldIntEncoding.DEFAULT.
        Descriptors.build(FieldTagSteps.withTag(tagClass4, FieldTagChain.nextTag(FieldTagSteps.withTag(tagClass3, FieldTagChain.nextTag(FieldTagSteps.withTag(tagClass2, FieldTagChain.nextTag(FieldTagSteps.withTag(tagClass, new FieldTagConfig(1, encoding)), 2, encoding)), 3, encoding)), 4, encoding)));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        SummaryPayload payload = (SummaryPayload) value;
        ProtoWriter protoWriter = (ProtoWriter) target;
        throw null;
    }
}
