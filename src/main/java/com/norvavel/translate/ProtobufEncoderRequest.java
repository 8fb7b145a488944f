package com.norvavel.translate;

import java.io.IOException;

/**
 * Encoder for RequestModel. The casts run before the throw, so an argument of the wrong type fails
 * with ClassCastException instead.
 */
public final class ProtobufEncoderRequest implements ObjectEncoder2 {
    public static final ProtobufEncoderRequest INSTANCE = new ProtobufEncoderRequest();

    // Builds the field tag maps for tags 1 and 2; the result is not kept.
    static {
        Class<ProtobufTag> tagClass = ProtobufTag.class;
        FieldMaps.seal(ProtoFieldBuilder.buildFieldMap(ProtobufTag.class,
                ProtoFieldChain.nextTag(ProtoFieldBuilder.buildFieldMap(tagClass, new ProtobufTagImpl(1)), 2)));
    }

    @Override
    public final void encode(Object object, Object obj) throws IOException {
        RequestModel request = (RequestModel) object;
        ProtoWriter writer = (ProtoWriter) obj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
