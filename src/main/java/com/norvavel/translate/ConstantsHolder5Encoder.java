package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for ConstantsHolder5; that message declares no fields, so
 * nothing is written.
 */
public final class ConstantsHolder5Encoder implements ObjectEncoder2<ConstantsHolder5> {
    public static final ConstantsHolder5Encoder INSTANCE = new ConstantsHolder5Encoder();

    @Override
    public final void encode(ConstantsHolder5 value, EncoderContext context) {
    }
}
