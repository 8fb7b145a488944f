package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordFifty; that message declares no fields, so
 * nothing is written.
 */
public final class RecordFiftyEncoder implements ObjectEncoder2<RecordFifty> {
    public static final RecordFiftyEncoder INSTANCE = new RecordFiftyEncoder();

    @Override
    public final void encode(RecordFifty value, EncoderContext context) {
    }
}
