package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for MarkerTypeSix; that message declares no fields, so
 * nothing is written.
 */
public final class MarkerTypeSixEncoder implements ObjectEncoder2<MarkerTypeSix> {
    public static final MarkerTypeSixEncoder INSTANCE = new MarkerTypeSixEncoder();

    @Override
    public final void encode(MarkerTypeSix value, EncoderContext context) {
    }
}
