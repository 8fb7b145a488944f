package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordEighteen; that message declares no fields, so
 * nothing is written.
 */
public final class RecordEighteenEncoder implements ObjectEncoder2<RecordEighteen> {
    public static final RecordEighteenEncoder INSTANCE = new RecordEighteenEncoder();

    @Override
    public final void encode(RecordEighteen value, EncoderContext context) {
    }
}
