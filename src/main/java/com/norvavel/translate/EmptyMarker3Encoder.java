package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for EmptyMarker3; that message declares no fields, so
 * nothing is written.
 */
public final class EmptyMarker3Encoder implements ObjectEncoder2<EmptyMarker3> {
    public static final EmptyMarker3Encoder INSTANCE = new EmptyMarker3Encoder();

    @Override
    public final void encode(EmptyMarker3 value, EncoderContext context) {
    }
}
