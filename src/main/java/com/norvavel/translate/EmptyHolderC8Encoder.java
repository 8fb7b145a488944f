package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for EmptyHolderC8; that message declares no fields, so
 * nothing is written.
 */
public final class EmptyHolderC8Encoder implements ObjectEncoder2<EmptyHolderC8> {
    public static final EmptyHolderC8Encoder INSTANCE = new EmptyHolderC8Encoder();

    @Override
    public final void encode(EmptyHolderC8 value, EncoderContext context) {
    }
}
