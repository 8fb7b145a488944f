package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordNinetySeven; that message declares no fields, so
 * nothing is written.
 */
public final class RecordNinetySevenEncoder implements ObjectEncoder2<RecordNinetySeven> {
    public static final RecordNinetySevenEncoder INSTANCE = new RecordNinetySevenEncoder();

    @Override
    public final void encode(RecordNinetySeven value, EncoderContext context) {
    }
}
