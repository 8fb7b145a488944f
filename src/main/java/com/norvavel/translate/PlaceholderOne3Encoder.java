package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for PlaceholderOne3; that message declares no fields, so
 * nothing is written.
 */
public final class PlaceholderOne3Encoder implements ObjectEncoder2<PlaceholderOne3> {
    public static final PlaceholderOne3Encoder INSTANCE = new PlaceholderOne3Encoder();

    @Override
    public final void encode(PlaceholderOne3 value, EncoderContext context) {
    }
}
