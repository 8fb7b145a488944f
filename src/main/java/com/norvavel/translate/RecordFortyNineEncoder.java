package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordFortyNine; that message declares no fields, so
 * nothing is written.
 */
public final class RecordFortyNineEncoder implements ObjectEncoder2<RecordFortyNine> {
    public static final RecordFortyNineEncoder INSTANCE = new RecordFortyNineEncoder();

    @Override
    public final void encode(RecordFortyNine value, EncoderContext context) {
    }
}
