/*
 * Singleton encoder for ContextPayload values. Its static block nests one tag step per field over
 * MessageTypeInfo and passes the chain to Descriptors.build.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ContextPayloadEncoder implements Encoder {
    public static final ContextPayloadEncoder INSTANCE = new ContextPayloadEncoder();

    // Builds the field descriptors for tags 1 to 3.
    static {
        Class<MessageTypeInfo> tagClass = MessageTypeInfo.class;
        Class<MessageTypeInfo> tagClass2 = MessageTypeInfo.class;
        // Read inside out: EnumFieldCodec gives tag 1, and each enclosing nextTag call adds the
        // next number, 2 and then 3.
        Descriptors.build(TypeTagSteps.withTag(MessageTypeInfo.class, TypeTagChain.nextTag(TypeTagSteps.withTag(tagClass2, TypeTagChain.nextTag(TypeTagSteps.withTag(tagClass, new EnumFieldCodec(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ContextPayload payload = (ContextPayload) value;
        ProtoWriter protoWriter = (ProtoWriter) target;
        throw null;
    }
}
