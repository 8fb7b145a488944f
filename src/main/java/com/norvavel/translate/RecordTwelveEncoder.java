package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for RecordTwelve; that message declares no fields, so
 * nothing is written.
 */
public final class RecordTwelveEncoder implements ObjectEncoder2<RecordTwelve> {
    public static final RecordTwelveEncoder INSTANCE = new RecordTwelveEncoder();

    @Override
    public final void encode(RecordTwelve value, EncoderContext context) {
    }
}
