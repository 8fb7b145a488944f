/*
 * Provides a shared ActionCallEncoder instance for ActionCall messages. When the class loads, it
 * passes field descriptors for tags 1 and 2, both using ProtoIntEncoding.DEFAULT, to
 * EncoderFields.build.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ActionCallEncoder implements ObjectEncoder2 {
    public static final ActionCallEncoder INSTANCE = new ActionCallEncoder();

    // field descriptors for tags 1 and 2
    static {
        Class<ProtoTagType> tagType = ProtoTagType.class;
        Class<ProtoTagType> tagType2 = ProtoTagType.class;
        ProtoIntEncoding encoding = ProtoIntEncoding.DEFAULT;
        // The calls nest from the inside out: the tag-1 descriptor is the innermost argument, and
        // the tag-2 call wraps it. The block runs once, when the class is initialized.
        EncoderFields.build(ProtoProperties.with(tagType2, ProtoTags.tag(ProtoProperties.with(tagType, new ProtoTagImpl(1, encoding)), 2, encoding)));
    }

    @Override
    public final void encode(Object message, Object writer) throws IOException {
        // If the message is not an ActionCall, or the writer is not a ProtoWriter, these casts
        // throw ClassCastException.
        ActionCall actionCall = (ActionCall) message;
        ProtoWriter protoWriter = (ProtoWriter) writer;
        throw null;
    }
}
