package com.norvavel.translate;

import java.io.IOException;

/**
 * Stateless encoder for TelemetryPayload; share INSTANCE instead of creating new ones.
 */
public final class TelemetryEventEncoder implements ObjectEncoder2 {
    public static final TelemetryEventEncoder INSTANCE = new TelemetryEventEncoder();

    static {
        // Builds the tagged field descriptors; the result itself is not kept.
        Class<ProtobufTag> tagType = ProtobufTag.class;
        Class<ProtobufTag> tagType1 = ProtobufTag.class;
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Tags 1 and 2 both use the default integer encoding.
        PrepareWrapper5.finish(Prepare5.mapOf(tagType1, TagChain.next(Prepare5.mapOf(tagType, new ProtobufTagImpl(1, encoding)), 2, encoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts fail with ClassCastException for wrong argument types before the throw is
        // reached.
        TelemetryPayload telemetryPayload = (TelemetryPayload) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        // Encoding of this type is not supported.
        throw null;
    }
}
