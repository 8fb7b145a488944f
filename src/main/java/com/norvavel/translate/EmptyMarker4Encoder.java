package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for EmptyMarker4; that message declares no fields, so
 * nothing is written.
 */
public final class EmptyMarker4Encoder implements ObjectEncoder2<EmptyMarker4> {
    public static final EmptyMarker4Encoder INSTANCE = new EmptyMarker4Encoder();

    @Override
    public final void encode(EmptyMarker4 value, EncoderContext context) {
    }
}
