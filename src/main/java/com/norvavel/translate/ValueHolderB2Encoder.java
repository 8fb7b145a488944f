package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for ValueHolderB2; that message declares no fields, so
 * nothing is written.
 */
public final class ValueHolderB2Encoder implements ObjectEncoder2<ValueHolderB2> {
    public static final ValueHolderB2Encoder INSTANCE = new ValueHolderB2Encoder();

    @Override
    public final void encode(ValueHolderB2 value, EncoderContext context) {
    }
}
