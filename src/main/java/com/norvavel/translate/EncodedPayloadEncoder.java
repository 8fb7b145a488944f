/*
 * Provides a shared EncodedPayloadEncoder instance for EncodedPayload messages. When the class is
 * initialized, it passes five nested DescriptorHolder descriptors to EncoderFields.build.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EncodedPayloadEncoder implements ObjectEncoder2 {

    public static final EncodedPayloadEncoder INSTANCE = new EncodedPayloadEncoder();

    @Override
    public final void encode(Object message, Object writer) throws IOException {
        // If the message is not an EncodedPayload or the writer is not a ProtoWriter, these casts
        // throw ClassCastException.
        EncodedPayload payload = (EncodedPayload) message;
        ProtoWriter protoWriter = (ProtoWriter) writer;
        throw null;
    }

    // field descriptors for tags 1 to 5
    static {
        Class<DescriptorHolder> type1 = DescriptorHolder.class;
        Class<DescriptorHolder> type2 = DescriptorHolder.class;
        Class<DescriptorHolder> type3 = DescriptorHolder.class;
        Class<DescriptorHolder> type4 = DescriptorHolder.class;
        // The innermost argument is IntEncoder(1). Each FieldSpec2.tag call then wraps the
        // previous result with the next tag, 2 through 5, so tag 5 is the outermost.
        EncoderFields.build(EncoderDescriptor.with(DescriptorHolder.class, FieldSpec2.tag(EncoderDescriptor.with(type4, FieldSpec2.tag(EncoderDescriptor.with(type3, FieldSpec2.tag(EncoderDescriptor.with(type2, FieldSpec2.tag(EncoderDescriptor.with(type1, new IntEncoder(1)), 2)), 3)), 4)), 5)));
    }
}
