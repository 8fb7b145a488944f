package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordSeventyTwo; that message declares no fields, so
 * nothing is written.
 */
public final class RecordSeventyTwoEncoder implements ObjectEncoder2<RecordSeventyTwo> {
    public static final RecordSeventyTwoEncoder INSTANCE = new RecordSeventyTwoEncoder();

    @Override
    public final void encode(RecordSeventyTwo value, EncoderContext context) {
    }
}
