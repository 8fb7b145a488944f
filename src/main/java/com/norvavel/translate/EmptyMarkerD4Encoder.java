package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for EmptyMarkerD4; that message declares no fields, so
 * nothing is written.
 */
public final class EmptyMarkerD4Encoder implements ObjectEncoder2<EmptyMarkerD4> {
    public static final EmptyMarkerD4Encoder INSTANCE = new EmptyMarkerD4Encoder();

    @Override
    public final void encode(EmptyMarkerD4 value, EncoderContext context) {
    }
}
