package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for EmptyMarkerB3; that message declares no fields, so
 * nothing is written.
 */
public final class EmptyMarkerB3Encoder implements ObjectEncoder2<EmptyMarkerB3> {
    public static final EmptyMarkerB3Encoder INSTANCE = new EmptyMarkerB3Encoder();

    @Override
    public final void encode(EmptyMarkerB3 value, EncoderContext context) {
    }
}
