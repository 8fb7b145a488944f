package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordOneHundredOne; that message declares no fields, so
 * nothing is written.
 */
public final class RecordOneHundredOneEncoder implements ObjectEncoder2<RecordOneHundredOne> {
    public static final RecordOneHundredOneEncoder INSTANCE = new RecordOneHundredOneEncoder();

    @Override
    public final void encode(RecordOneHundredOne value, EncoderContext context) {
    }
}
