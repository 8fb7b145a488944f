package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordTwentyTwo; that message declares no fields, so
 * nothing is written.
 */
public final class RecordTwentyTwoEncoder implements ObjectEncoder2<RecordTwentyTwo> {
    public static final RecordTwentyTwoEncoder INSTANCE = new RecordTwentyTwoEncoder();

    @Override
    public final void encode(RecordTwentyTwo value, EncoderContext context) {
    }
}
