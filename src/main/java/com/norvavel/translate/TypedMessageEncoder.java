package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for ValueObject; that message declares no fields, so
 * nothing is written.
 */
public final class TypedMessageEncoder implements ObjectEncoder2<ValueObject> {
    public static final TypedMessageEncoder INSTANCE = new TypedMessageEncoder();

    @Override
    public final void encode(ValueObject value, EncoderContext context) {
    }
}
