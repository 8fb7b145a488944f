package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for EmptyStub8; that message declares no fields, so
 * nothing is written.
 */
public final class EmptyStub8Encoder implements ObjectEncoder2<EmptyStub8> {
    public static final EmptyStub8Encoder INSTANCE = new EmptyStub8Encoder();

    @Override
    public final void encode(EmptyStub8 value, EncoderContext context) {
    }
}
