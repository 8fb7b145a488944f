package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordForty; that message declares no fields, so
 * nothing is written.
 */
public final class RecordFortyEncoder implements ObjectEncoder2<RecordForty> {
    public static final RecordFortyEncoder INSTANCE = new RecordFortyEncoder();

    @Override
    public final void encode(RecordForty value, EncoderContext context) {
    }
}
