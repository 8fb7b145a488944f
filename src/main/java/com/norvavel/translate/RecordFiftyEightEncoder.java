package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordFiftyEight; that message declares no fields, so
 * nothing is written.
 */
public final class RecordFiftyEightEncoder implements ObjectEncoder2<RecordFiftyEight> {
    public static final RecordFiftyEightEncoder INSTANCE = new RecordFiftyEightEncoder();

    @Override
    public final void encode(RecordFiftyEight value, EncoderContext context) {
    }
}
