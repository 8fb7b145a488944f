package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordSixty; that message declares no fields, so
 * nothing is written.
 */
public final class RecordSixtyEncoder implements ObjectEncoder2<RecordSixty> {
    public static final RecordSixtyEncoder INSTANCE = new RecordSixtyEncoder();

    @Override
    public final void encode(RecordSixty value, EncoderContext context) {
    }
}
