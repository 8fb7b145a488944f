package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for EmptyHolderFive; that message declares no fields, so
 * nothing is written.
 */
public final class EmptyHolderFiveEncoder implements ObjectEncoder2<EmptyHolderFive> {
    public static final EmptyHolderFiveEncoder INSTANCE = new EmptyHolderFiveEncoder();

    @Override
    public final void encode(EmptyHolderFive value, EncoderContext context) {
    }
}
