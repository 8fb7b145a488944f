/*
 * Provides a shared EmptyRecordEncoder instance for EmptyRecordHolder messages. When the class
 * loads, it passes descriptors for tags 1 and 2, both using ProtoIntEncoding.DEFAULT, to
 * EncoderFields.build.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EmptyRecordEncoder implements ObjectEncoder2 {
    public static final EmptyRecordEncoder INSTANCE = new EmptyRecordEncoder();

    // field descriptors for tags 1 and 2
    static {
        Class<ProtoTagType> tagType = ProtoTagType.class;
        Class<ProtoTagType> tagType2 = ProtoTagType.class;
        ProtoIntEncoding encoding = ProtoIntEncoding.DEFAULT;
        // Built from the inside out: the tag-1 descriptor is wrapped by the call that adds tag 2.
        EncoderFields.build(ProtoProperties.with(tagType2, ProtoTags.tag(ProtoProperties.with(tagType, new ProtoTagImpl(1, encoding)), 2, encoding)));
    }

    @Override
    public final void encode(Object message, Object writer) throws IOException {
        // If the message or the writer has the wrong type, these casts throw ClassCastException.
        EmptyRecordHolder recordHolder = (EmptyRecordHolder) message;
        ProtoWriter protoWriter = (ProtoWriter) writer;
        throw null;
    }
}
