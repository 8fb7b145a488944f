package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for EqualityStub9; that message declares no fields, so
 * nothing is written.
 */
public final class EqualityStub9Encoder implements ObjectEncoder2<EqualityStub9> {
    public static final EqualityStub9Encoder INSTANCE = new EqualityStub9Encoder();

    @Override
    public final void encode(EqualityStub9 value, EncoderContext context) {
    }
}
