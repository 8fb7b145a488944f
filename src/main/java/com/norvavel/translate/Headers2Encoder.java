package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for Headers2; that message declares no fields, so
 * nothing is written.
 */
public final class Headers2Encoder implements ObjectEncoder2<Headers2> {
    public static final Headers2Encoder INSTANCE = new Headers2Encoder();

    @Override
    public final void encode(Headers2 value, EncoderContext context) {
    }
}
