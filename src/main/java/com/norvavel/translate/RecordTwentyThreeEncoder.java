package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordTwentyThree; that message declares no fields, so
 * nothing is written.
 */
public final class RecordTwentyThreeEncoder implements ObjectEncoder2<RecordTwentyThree> {
    public static final RecordTwentyThreeEncoder INSTANCE = new RecordTwentyThreeEncoder();

    @Override
    public final void encode(RecordTwentyThree value, EncoderContext context) {
    }
}
