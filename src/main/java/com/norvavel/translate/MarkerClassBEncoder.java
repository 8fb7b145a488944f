package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for MarkerClassB; that message declares no fields, so
 * nothing is written.
 */
public final class MarkerClassBEncoder implements ObjectEncoder2<MarkerClassB> {
    public static final MarkerClassBEncoder INSTANCE = new MarkerClassBEncoder();

    @Override
    public final void encode(MarkerClassB value, EncoderContext context) {
    }
}
