package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordEightyEight; that message declares no fields, so
 * nothing is written.
 */
public final class RecordEightyEightEncoder implements ObjectEncoder2<RecordEightyEight> {
    public static final RecordEightyEightEncoder INSTANCE = new RecordEightyEightEncoder();

    @Override
    public final void encode(RecordEightyEight value, EncoderContext context) {
    }
}
