/*
 * Singleton encoder for StatsPayload values. Its static block builds descriptors for tags 1 and 2
 * with SampleEncoding.DEFAULT.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class StatsPayloadEncoder implements Encoder {
    public static final StatsPayloadEncoder INSTANCE = new StatsPayloadEncoder();

    // Builds the field descriptors for tags 1 and 2.
    static {
        Class<ProtoTag> tagClass = ProtoTag.class;
        Class<ProtoTag> tagClass2 = ProtoTag.class;
        SampleEncoding encoding = SampleEncoding.DEFAULT;
        // Tag 1 comes from IntEncodingConfig; nextTag wraps that step to add tag 2 with the same
        // encoding.
        Descriptors.build(ProtoTagSteps.withTag(tagClass2, ProtoTagChain.nextTag(ProtoTagSteps.withTag(tagClass, new IntEncodingConfig(1, encoding)), 2, encoding)));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        StatsPayload payload = (StatsPayload) value;
        ProtoWriter protoWriter = (ProtoWriter) target;
        throw null;
    }
}
