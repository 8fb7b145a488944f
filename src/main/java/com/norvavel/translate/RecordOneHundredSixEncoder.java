package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordOneHundredSix; that message declares no fields, so
 * nothing is written.
 */
public final class RecordOneHundredSixEncoder implements ObjectEncoder2<RecordOneHundredSix> {
    public static final RecordOneHundredSixEncoder INSTANCE = new RecordOneHundredSixEncoder();

    @Override
    public final void encode(RecordOneHundredSix value, EncoderContext context) {
    }
}
