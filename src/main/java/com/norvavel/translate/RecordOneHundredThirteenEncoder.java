package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordOneHundredThirteen; that message declares no fields, so
 * nothing is written.
 */
public final class RecordOneHundredThirteenEncoder implements ObjectEncoder2<RecordOneHundredThirteen> {
    public static final RecordOneHundredThirteenEncoder INSTANCE = new RecordOneHundredThirteenEncoder();

    @Override
    public final void encode(RecordOneHundredThirteen value, EncoderContext context) {
    }
}
