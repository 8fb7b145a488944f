package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for EmptyMarkerB2; that message declares no fields, so
 * nothing is written.
 */
public final class EmptyMarkerB2Encoder implements ObjectEncoder2<EmptyMarkerB2> {
    public static final EmptyMarkerB2Encoder INSTANCE = new EmptyMarkerB2Encoder();

    @Override
    public final void encode(EmptyMarkerB2 value, EncoderContext context) {
    }
}
