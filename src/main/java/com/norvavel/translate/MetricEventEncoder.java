package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for MetricEvent; that message declares no fields, so
 * nothing is written.
 */
public final class MetricEventEncoder implements ObjectEncoder2<MetricEvent> {
    public static final MetricEventEncoder INSTANCE = new MetricEventEncoder();

    @Override
    public final void encode(MetricEvent value, EncoderContext context) {
    }
}
