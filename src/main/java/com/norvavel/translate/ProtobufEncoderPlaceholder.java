package com.norvavel.translate;

import java.io.IOException;

public final class ProtobufEncoderPlaceholder implements ObjectEncoder2 {
    public static final ProtobufEncoderPlaceholder INSTANCE = new ProtobufEncoderPlaceholder();

    // Builds the field tag maps for tags 1 and 2; the result is not kept.
    static {
        Class<ProtobufTag> tagClass = ProtobufTag.class;
        FieldMaps.seal(ProtoFieldBuilder.buildFieldMap(ProtobufTag.class,
                ProtoFieldChain.nextTag(ProtoFieldBuilder.buildFieldMap(tagClass, new ProtobufTagImpl(1)), 2)));
    }

    @Override
    public final void encode(Object object, Object obj) throws IOException {
        PlaceholderMessage placeholder = (PlaceholderMessage) object;
        ProtoWriter writer = (ProtoWriter) obj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
