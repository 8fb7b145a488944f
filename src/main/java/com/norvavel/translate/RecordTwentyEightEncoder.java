package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordTwentyEight; that message declares no fields, so
 * nothing is written.
 */
public final class RecordTwentyEightEncoder implements ObjectEncoder2<RecordTwentyEight> {
    public static final RecordTwentyEightEncoder INSTANCE = new RecordTwentyEightEncoder();

    @Override
    public final void encode(RecordTwentyEight value, EncoderContext context) {
    }
}
