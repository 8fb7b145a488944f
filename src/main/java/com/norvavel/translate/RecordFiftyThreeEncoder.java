package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordFiftyThree; that message declares no fields, so
 * nothing is written.
 */
public final class RecordFiftyThreeEncoder implements ObjectEncoder2<RecordFiftyThree> {
    public static final RecordFiftyThreeEncoder INSTANCE = new RecordFiftyThreeEncoder();

    @Override
    public final void encode(RecordFiftyThree value, EncoderContext context) {
    }
}
