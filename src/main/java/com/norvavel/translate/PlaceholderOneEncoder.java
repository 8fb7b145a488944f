package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for PlaceholderOne; that message declares no fields, so
 * nothing is written.
 */
public final class PlaceholderOneEncoder implements ObjectEncoder2<PlaceholderOne> {
    public static final PlaceholderOneEncoder INSTANCE = new PlaceholderOneEncoder();

    @Override
    public final void encode(PlaceholderOne value, EncoderContext context) {
    }
}
