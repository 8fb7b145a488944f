package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordSixtyTwo; that message declares no fields, so
 * nothing is written.
 */
public final class RecordSixtyTwoEncoder implements ObjectEncoder2<RecordSixtyTwo> {
    public static final RecordSixtyTwoEncoder INSTANCE = new RecordSixtyTwoEncoder();

    @Override
    public final void encode(RecordSixtyTwo value, EncoderContext context) {
    }
}
