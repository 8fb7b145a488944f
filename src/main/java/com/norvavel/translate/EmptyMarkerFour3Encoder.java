package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for EmptyMarkerFour3; that message declares no fields, so
 * nothing is written.
 */
public final class EmptyMarkerFour3Encoder implements ObjectEncoder2<EmptyMarkerFour3> {
    public static final EmptyMarkerFour3Encoder INSTANCE = new EmptyMarkerFour3Encoder();

    @Override
    public final void encode(EmptyMarkerFour3 value, EncoderContext context) {
    }
}
