package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordOneHundredEight; that message declares no fields, so
 * nothing is written.
 */
public final class RecordOneHundredEightEncoder implements ObjectEncoder2<RecordOneHundredEight> {
    public static final RecordOneHundredEightEncoder INSTANCE = new RecordOneHundredEightEncoder();

    @Override
    public final void encode(RecordOneHundredEight value, EncoderContext context) {
    }
}
