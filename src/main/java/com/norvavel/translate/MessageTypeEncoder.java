/*
 * Provides a single shared Encoder instance for EmptyHolder7 values.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MessageTypeEncoder implements Encoder {

    public static final MessageTypeEncoder INSTANCE = new MessageTypeEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyHolder7 holder = (EmptyHolder7) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }

    static {
        // Builds MessageTypeInfo descriptors from the inside out: EnumFieldCodec 1 sits at the
        // core, then TypeDescriptorChain.append wraps it with tag 2 and then tag 3.
        LogHelper.unmodifiableCopy(TypeDescriptorBuilder.of(MessageTypeInfo.class,
                TypeDescriptorChain.append(TypeDescriptorBuilder.of(MessageTypeInfo.class,
                        TypeDescriptorChain.append(TypeDescriptorBuilder.of(MessageTypeInfo.class, new EnumFieldCodec(1)), 2)), 3)));
    }
}
