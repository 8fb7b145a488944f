package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for EmptyHolder7; that message declares no fields, so
 * nothing is written.
 */
public final class EmptyHolder7Encoder implements ObjectEncoder2<EmptyHolder7> {
    public static final EmptyHolder7Encoder INSTANCE = new EmptyHolder7Encoder();

    @Override
    public final void encode(EmptyHolder7 value, EncoderContext context) {
    }
}
