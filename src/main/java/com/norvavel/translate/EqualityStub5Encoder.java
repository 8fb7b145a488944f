package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for EqualityStub5; that message declares no fields, so
 * nothing is written.
 */
public final class EqualityStub5Encoder implements ObjectEncoder2<EqualityStub5> {
    public static final EqualityStub5Encoder INSTANCE = new EqualityStub5Encoder();

    @Override
    public final void encode(EqualityStub5 value, EncoderContext context) {
    }
}
