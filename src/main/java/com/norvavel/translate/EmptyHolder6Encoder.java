package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for EmptyHolder6; that message declares no fields, so
 * nothing is written.
 */
public final class EmptyHolder6Encoder implements ObjectEncoder2<EmptyHolder6> {
    public static final EmptyHolder6Encoder INSTANCE = new EmptyHolder6Encoder();

    @Override
    public final void encode(EmptyHolder6 value, EncoderContext context) {
    }
}
