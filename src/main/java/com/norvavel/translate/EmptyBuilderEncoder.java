package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for EmptyBuilder; that message declares no fields, so
 * nothing is written.
 */
public final class EmptyBuilderEncoder implements ObjectEncoder2<EmptyBuilder> {
    public static final EmptyBuilderEncoder INSTANCE = new EmptyBuilderEncoder();

    @Override
    public final void encode(EmptyBuilder value, EncoderContext context) {
    }
}
