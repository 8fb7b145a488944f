package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for EmptyStubThree; that message declares no fields, so
 * nothing is written.
 */
public final class EmptyStubThreeEncoder implements ObjectEncoder2<EmptyStubThree> {
    public static final EmptyStubThreeEncoder INSTANCE = new EmptyStubThreeEncoder();

    @Override
    public final void encode(EmptyStubThree value, EncoderContext context) {
    }
}
