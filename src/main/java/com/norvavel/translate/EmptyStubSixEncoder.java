package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for EmptyStubSix; that message declares no fields, so
 * nothing is written.
 */
public final class EmptyStubSixEncoder implements ObjectEncoder2<EmptyStubSix> {
    public static final EmptyStubSixEncoder INSTANCE = new EmptyStubSixEncoder();

    @Override
    public final void encode(EmptyStubSix value, EncoderContext context) {
    }
}
