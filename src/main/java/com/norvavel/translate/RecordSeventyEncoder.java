package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordSeventy; that message declares no fields, so
 * nothing is written.
 */
public final class RecordSeventyEncoder implements ObjectEncoder2<RecordSeventy> {
    public static final RecordSeventyEncoder INSTANCE = new RecordSeventyEncoder();

    @Override
    public final void encode(RecordSeventy value, EncoderContext context) {
    }
}
