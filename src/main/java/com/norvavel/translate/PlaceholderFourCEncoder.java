package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for PlaceholderFourC; that message declares no fields, so
 * nothing is written.
 */
public final class PlaceholderFourCEncoder implements ObjectEncoder2<PlaceholderFourC> {
    public static final PlaceholderFourCEncoder INSTANCE = new PlaceholderFourCEncoder();

    @Override
    public final void encode(PlaceholderFourC value, EncoderContext context) {
    }
}
