package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordSixtySix; that message declares no fields, so
 * nothing is written.
 */
public final class RecordSixtySixEncoder implements ObjectEncoder2<RecordSixtySix> {
    public static final RecordSixtySixEncoder INSTANCE = new RecordSixtySixEncoder();

    @Override
    public final void encode(RecordSixtySix value, EncoderContext context) {
    }
}
