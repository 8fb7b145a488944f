package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordSeventyEight; that message declares no fields, so
 * nothing is written.
 */
public final class RecordSeventyEightEncoder implements ObjectEncoder2<RecordSeventyEight> {
    public static final RecordSeventyEightEncoder INSTANCE = new RecordSeventyEightEncoder();

    @Override
    public final void encode(RecordSeventyEight value, EncoderContext context) {
    }
}
