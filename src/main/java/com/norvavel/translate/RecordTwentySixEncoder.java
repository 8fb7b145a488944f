package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordTwentySix; that message declares no fields, so
 * nothing is written.
 */
public final class RecordTwentySixEncoder implements ObjectEncoder2<RecordTwentySix> {
    public static final RecordTwentySixEncoder INSTANCE = new RecordTwentySixEncoder();

    @Override
    public final void encode(RecordTwentySix value, EncoderContext context) {
    }
}
