package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordNine; that message declares no fields, so
 * nothing is written.
 */
public final class StatusEncoder implements ObjectEncoder2<RecordNine> {
    public static final StatusEncoder INSTANCE = new StatusEncoder();

    @Override
    public final void encode(RecordNine value, EncoderContext context) {
    }
}
