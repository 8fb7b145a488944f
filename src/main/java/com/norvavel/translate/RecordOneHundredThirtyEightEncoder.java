package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordOneHundredThirtyEight; that message declares no fields, so
 * nothing is written.
 */
public final class RecordOneHundredThirtyEightEncoder implements ObjectEncoder2<RecordOneHundredThirtyEight> {
    public static final RecordOneHundredThirtyEightEncoder INSTANCE = new RecordOneHundredThirtyEightEncoder();

    @Override
    public final void encode(RecordOneHundredThirtyEight value, EncoderContext context) {
    }
}
