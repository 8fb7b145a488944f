package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for EmptyMarkerOne2; that message declares no fields, so
 * nothing is written.
 */
public final class EventEncoder5 implements ObjectEncoder2<EmptyMarkerOne2> {
    public static final EventEncoder5 INSTANCE = new EventEncoder5();

    @Override
    public final void encode(EmptyMarkerOne2 value, EncoderContext context) {
    }
}
