package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for EmptyStubTwo; that message declares no fields, so
 * nothing is written.
 */
public final class EmptyStubTwoEncoder implements ObjectEncoder2<EmptyStubTwo> {
    public static final EmptyStubTwoEncoder INSTANCE = new EmptyStubTwoEncoder();

    @Override
    public final void encode(EmptyStubTwo value, EncoderContext context) {
    }
}
