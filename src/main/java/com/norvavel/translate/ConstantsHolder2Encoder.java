package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for ConstantsHolder2; that message declares no fields, so
 * nothing is written.
 */
public final class ConstantsHolder2Encoder implements ObjectEncoder2<ConstantsHolder2> {
    public static final ConstantsHolder2Encoder INSTANCE = new ConstantsHolder2Encoder();

    @Override
    public final void encode(ConstantsHolder2 value, EncoderContext context) {
    }
}
