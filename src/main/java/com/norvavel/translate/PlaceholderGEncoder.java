package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for PlaceholderG; that message declares no fields, so
 * nothing is written.
 */
public final class PlaceholderGEncoder implements ObjectEncoder2<PlaceholderG> {
    public static final PlaceholderGEncoder INSTANCE = new PlaceholderGEncoder();

    @Override
    public final void encode(PlaceholderG value, EncoderContext context) {
    }
}
