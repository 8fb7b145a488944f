package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for EmptyStubC3; that message declares no fields, so
 * nothing is written.
 */
public final class EmptyStubC3Encoder implements ObjectEncoder2<EmptyStubC3> {
    public static final EmptyStubC3Encoder INSTANCE = new EmptyStubC3Encoder();

    @Override
    public final void encode(EmptyStubC3 value, EncoderContext context) {
    }
}
