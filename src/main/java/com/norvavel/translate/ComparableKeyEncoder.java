package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for ComparableKey; that message declares no fields, so
 * nothing is written.
 */
public final class ComparableKeyEncoder implements ObjectEncoder2<ComparableKey> {
    public static final ComparableKeyEncoder INSTANCE = new ComparableKeyEncoder();

    @Override
    public final void encode(ComparableKey value, EncoderContext context) {
    }
}
