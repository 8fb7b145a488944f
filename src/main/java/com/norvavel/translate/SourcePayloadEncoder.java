/*
 * Singleton encoder for SourcePayload values. Its static block nests four tag steps over
 * MessageTypeInfo and hands the chain to Descriptors.build.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SourcePayloadEncoder implements Encoder {
    public static final SourcePayloadEncoder INSTANCE = new SourcePayloadEncoder();

    // Builds the field descriptors for tags 1 to 4.
    static {
        Class<MessageTypeInfo> tagClass = MessageTypeInfo.class;
        Class<MessageTypeInfo> tagClass2 = MessageTypeInfo.class;
        Class<MessageTypeInfo> tagClass3 = MessageTypeInfo.class;
        // Read inside out: EnumFieldCodec gives tag 1 and each enclosing nextTag call adds the
        // next number, 2, 3 and then 4.
        Descriptors.build(TypeTagSteps.withTag(MessageTypeInfo.class, TypeTagChain.nextTag(TypeTagSteps.withTag(tagClass3, TypeTagChain.nextTag(TypeTagSteps.withTag(tagClass2, TypeTagChain.nextTag(TypeTagSteps.withTag(tagClass, new EnumFieldCodec(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        SourcePayload payload = (SourcePayload) value;
        ProtoWriter protoWriter = (ProtoWriter) target;
        throw null;
    }
}
