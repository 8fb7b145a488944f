package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for EmptyMarker2; that message declares no fields, so
 * nothing is written.
 */
public final class EmptyMarker2Encoder implements ObjectEncoder2<EmptyMarker2> {
    public static final EmptyMarker2Encoder INSTANCE = new EmptyMarker2Encoder();

    @Override
    public final void encode(EmptyMarker2 value, EncoderContext context) {
    }
}
