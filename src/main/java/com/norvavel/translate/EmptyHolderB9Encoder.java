package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for EmptyHolderB9; that message declares no fields, so
 * nothing is written.
 */
public final class EmptyHolderB9Encoder implements ObjectEncoder2<EmptyHolderB9> {
    public static final EmptyHolderB9Encoder INSTANCE = new EmptyHolderB9Encoder();

    @Override
    public final void encode(EmptyHolderB9 value, EncoderContext context) {
    }
}
