package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordNinetySix; that message declares no fields, so
 * nothing is written.
 */
public final class RecordNinetySixEncoder implements ObjectEncoder2<RecordNinetySix> {
    public static final RecordNinetySixEncoder INSTANCE = new RecordNinetySixEncoder();

    @Override
    public final void encode(RecordNinetySix value, EncoderContext context) {
    }
}
