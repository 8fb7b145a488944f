package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordThirtyTwo; that message declares no fields, so
 * nothing is written.
 */
public final class RecordThirtyTwoEncoder implements ObjectEncoder2<RecordThirtyTwo> {
    public static final RecordThirtyTwoEncoder INSTANCE = new RecordThirtyTwoEncoder();

    @Override
    public final void encode(RecordThirtyTwo value, EncoderContext context) {
    }
}
