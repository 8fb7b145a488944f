package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordOneHundredTwentyEight; that message declares no fields, so
 * nothing is written.
 */
public final class RecordOneHundredTwentyEightEncoder implements ObjectEncoder2<RecordOneHundredTwentyEight> {
    public static final RecordOneHundredTwentyEightEncoder INSTANCE = new RecordOneHundredTwentyEightEncoder();

    @Override
    public final void encode(RecordOneHundredTwentyEight value, EncoderContext context) {
    }
}
