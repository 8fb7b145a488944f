package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for EquatableHolder; that message declares no fields, so
 * nothing is written.
 */
public final class EquatableHolderEncoder implements ObjectEncoder2<EquatableHolder> {
    public static final EquatableHolderEncoder INSTANCE = new EquatableHolderEncoder();

    @Override
    public final void encode(EquatableHolder value, EncoderContext context) {
    }
}
