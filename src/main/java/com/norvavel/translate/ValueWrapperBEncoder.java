package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for ValueWrapperB; that message declares no fields, so
 * nothing is written.
 */
public final class ValueWrapperBEncoder implements ObjectEncoder2<ValueWrapperB> {
    public static final ValueWrapperBEncoder INSTANCE = new ValueWrapperBEncoder();

    @Override
    public final void encode(ValueWrapperB value, EncoderContext context) {
    }
}
