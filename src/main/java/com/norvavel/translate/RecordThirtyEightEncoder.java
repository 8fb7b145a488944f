package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordThirtyEight; that message declares no fields, so
 * nothing is written.
 */
public final class RecordThirtyEightEncoder implements ObjectEncoder2<RecordThirtyEight> {
    public static final RecordThirtyEightEncoder INSTANCE = new RecordThirtyEightEncoder();

    @Override
    public final void encode(RecordThirtyEight value, EncoderContext context) {
    }
}
