package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for ValueHolderB; that message declares no fields, so
 * nothing is written.
 */
public final class ValueHolderBEncoder implements ObjectEncoder2<ValueHolderB> {
    public static final ValueHolderBEncoder INSTANCE = new ValueHolderBEncoder();

    @Override
    public final void encode(ValueHolderB value, EncoderContext context) {
    }
}
