package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordTwentySeven; that message declares no fields, so
 * nothing is written.
 */
public final class RecordTwentySevenEncoder implements ObjectEncoder2<RecordTwentySeven> {
    public static final RecordTwentySevenEncoder INSTANCE = new RecordTwentySevenEncoder();

    @Override
    public final void encode(RecordTwentySeven value, EncoderContext context) {
    }
}
