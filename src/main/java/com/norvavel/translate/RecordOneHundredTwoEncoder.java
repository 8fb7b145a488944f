package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordOneHundredTwo; that message declares no fields, so
 * nothing is written.
 */
public final class RecordOneHundredTwoEncoder implements ObjectEncoder2<RecordOneHundredTwo> {
    public static final RecordOneHundredTwoEncoder INSTANCE = new RecordOneHundredTwoEncoder();

    @Override
    public final void encode(RecordOneHundredTwo value, EncoderContext context) {
    }
}
