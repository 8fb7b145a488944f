package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for NoOpHolderC3; that message declares no fields, so
 * nothing is written.
 */
public final class NoOpHolderC3Encoder implements ObjectEncoder2<NoOpHolderC3> {
    public static final NoOpHolderC3Encoder INSTANCE = new NoOpHolderC3Encoder();

    @Override
    public final void encode(NoOpHolderC3 value, EncoderContext context) {
    }
}
