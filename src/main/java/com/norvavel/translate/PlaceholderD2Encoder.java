package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for PlaceholderD2; that message declares no fields, so
 * nothing is written.
 */
public final class PlaceholderD2Encoder implements ObjectEncoder2<PlaceholderD2> {
    public static final PlaceholderD2Encoder INSTANCE = new PlaceholderD2Encoder();

    @Override
    public final void encode(PlaceholderD2 value, EncoderContext context) {
    }
}
