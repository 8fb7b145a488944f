package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordFortyThree; that message declares no fields, so
 * nothing is written.
 */
public final class RecordFortyThreeEncoder implements ObjectEncoder2<RecordFortyThree> {
    public static final RecordFortyThreeEncoder INSTANCE = new RecordFortyThreeEncoder();

    @Override
    public final void encode(RecordFortyThree value, EncoderContext context) {
    }
}
