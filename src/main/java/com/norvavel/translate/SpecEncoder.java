package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for Spec; that message declares no fields, so
 * nothing is written.
 */
public final class SpecEncoder implements ObjectEncoder2<Spec> {
    public static final SpecEncoder INSTANCE = new SpecEncoder();

    @Override
    public final void encode(Spec value, EncoderContext context) {
    }
}
