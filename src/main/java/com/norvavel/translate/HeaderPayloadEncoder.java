/*
 * Singleton encoder for HeaderPayload values. Its static block nests five tag steps over
 * MessageTypeInfo and hands the chain to Descriptors.build.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class HeaderPayloadEncoder implements Encoder {
    public static final HeaderPayloadEncoder INSTANCE = new HeaderPayloadEncoder();

    // Builds the field descriptors for tags 1 to 5.
    static {
        Class<MessageTypeInfo> tagClass = MessageTypeInfo.class;
        Class<MessageTypeInfo> tagClass2 = MessageTypeInfo.class;
        Class<MessageTypeInfo> tagClass3 = MessageTypeInfo.class;
        Class<MessageTypeInfo> tagClass4 = MessageTypeInfo.class;
        // Read inside out: EnumFieldCodec gives tag 1 and each enclosing nextTag call adds the
        // next number, 2 through 5, so one more field means wrapping one more step.
        Descriptors.build(TypeTagSteps.withTag(MessageTypeInfo.class, TypeTagChain.nextTag(TypeTagSteps.withTag(tagClass4, TypeTagChain.nextTag(TypeTagSteps.withTag(tagClass3, TypeTagChain.nextTag(TypeTagSteps.withTag(tagClass2, TypeTagChain.nextTag(TypeTagSteps.withTag(tagClass, new EnumFieldCodec(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        HeaderPayload payload = (HeaderPayload) value;
        ProtoWriter protoWriter = (ProtoWriter) target;
        throw null;
    }
}
