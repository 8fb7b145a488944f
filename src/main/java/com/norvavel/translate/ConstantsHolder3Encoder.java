package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for ConstantsHolder3; that message declares no fields, so
 * nothing is written.
 */
public final class ConstantsHolder3Encoder implements ObjectEncoder2<ConstantsHolder3> {
    public static final ConstantsHolder3Encoder INSTANCE = new ConstantsHolder3Encoder();

    @Override
    public final void encode(ConstantsHolder3 value, EncoderContext context) {
    }
}
